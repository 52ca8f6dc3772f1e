/*
 * Returns the user's statement of legal capacity and of no conflict with other agreements.
 * UserAgreeActivity sets it on tv4, following the acceptance clause in tv3.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection30 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection30 INSTANCE = new AgreementSection30();

    public AgreementSection30() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "您明确声明和保证：您具备足够的法律权利或授权来签署和履行本协议；您对于本协议的签署和履行不会对您需履行的任何其他协议、安排造成冲突导致违约。";
    }
}
