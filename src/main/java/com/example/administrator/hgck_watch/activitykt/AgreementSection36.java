/*
 * Returns the update-date label for the agreement. UserAgreeActivity sets it on updateTime, the
 * first text view it fills in onCreate.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection36 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection36 INSTANCE = new AgreementSection36();

    public AgreementSection36() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final String invoke() {
        return "更新日期：2022年04月28日";
    }
}
