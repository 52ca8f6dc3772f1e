/*
 * Returns the heading for section 3, requirements for using the service, shown in title3 of
 * UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection08 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection08 INSTANCE = new AgreementSection08();

    public AgreementSection08() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "3 使用本服务的要求";
    }
}
