/*
 * Returns the heading for section 11, amendments to the agreement, shown in title11 of
 * UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection04 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection04 INSTANCE = new AgreementSection04();

    public AgreementSection04() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "11 对本协议的修订";
    }
}
