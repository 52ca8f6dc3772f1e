/*
 * Returns the heading for section 8, privacy and personal information protection, shown in title8
 * of UserAgreeActivity.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection13 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection13 INSTANCE = new AgreementSection13();

    public AgreementSection13() {
        // Arity zero, matching Function0's invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "8 隐私与个人信息保护";
    }
}
