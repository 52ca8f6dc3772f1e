/*
 * Returns the heading for section 2, the purpose of the agreement, shown in title2 of
 * UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection07 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection07 INSTANCE = new AgreementSection07();

    public AgreementSection07() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "2 协议目的";
    }
}
