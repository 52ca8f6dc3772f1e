/*
 * Returns the heading for section 4, access to the service, shown in title4 of UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection09 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection09 INSTANCE = new AgreementSection09();

    public AgreementSection09() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "4 访问本服务";
    }
}
