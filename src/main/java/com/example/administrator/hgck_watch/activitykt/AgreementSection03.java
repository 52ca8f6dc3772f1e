/*
 * Returns the heading for section 10, termination by the user, shown in title10 of
 * UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection03 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection03 INSTANCE = new AgreementSection03();

    public AgreementSection03() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "10 由您终止";
    }
}
