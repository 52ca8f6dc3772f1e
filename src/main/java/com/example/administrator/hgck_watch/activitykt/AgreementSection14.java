/*
 * Returns the heading for section 9, the disclaimer, which UserAgreeActivity shows in title9.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection14 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection14 INSTANCE = new AgreementSection14();

    public AgreementSection14() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "9 免责声明";
    }
}
