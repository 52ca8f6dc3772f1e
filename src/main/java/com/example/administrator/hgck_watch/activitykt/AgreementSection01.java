/*
 * Returns the clause stating that the agreement creates no partnership or agency between the
 * parties. UserAgreeActivity shows it in tv20.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection01 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection01 INSTANCE = new AgreementSection01();

    public AgreementSection01() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final String invoke() {
        return "本协议中的任何内容均不得视为在您与我们之间建立了任何合作或代理关系。任何一方无权以另一方的名义或代表另一方产生任何责任债务或成本，或订立任何合同或其他约定。";
    }
}
