/*
 * Returns the heading for section 7, rules of use, which UserAgreeActivity shows in title7.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection12 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection12 INSTANCE = new AgreementSection12();

    public AgreementSection12() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "7 使用规则";
    }
}
