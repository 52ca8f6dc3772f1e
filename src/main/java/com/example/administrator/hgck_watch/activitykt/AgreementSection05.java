/*
 * Returns the heading for section 12, governing law and jurisdiction, shown in title12 of
 * UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection05 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection05 INSTANCE = new AgreementSection05();

    public AgreementSection05() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "12 适用法律及管辖";
    }
}
