/*
 * Returns the heading for section 6, third-party services, shown in title6 of UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection11 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection11 INSTANCE = new AgreementSection11();

    public AgreementSection11() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "6 第三方服务";
    }
}
