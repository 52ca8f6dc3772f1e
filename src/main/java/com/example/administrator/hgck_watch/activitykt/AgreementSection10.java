/*
 * Returns the heading for section 5, the service itself, which UserAgreeActivity shows in title5.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection10 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection10 INSTANCE = new AgreementSection10();

    public AgreementSection10() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "5 本服务";
    }
}
