/*
 * Returns the heading for section 13, general terms, which UserAgreeActivity shows in title13.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection06 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection06 INSTANCE = new AgreementSection06();

    public AgreementSection06() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "13 一般条款";
    }
}
