/*
 * Returns the clause noting that some jurisdictions bar these exclusions and that consumer
 * statutory rights stay unaffected. UserAgreeActivity shows it in tv15, after the disclaimer in
 * tv14.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection21 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection21 INSTANCE = new AgreementSection21();

    public AgreementSection21() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "部分国家的法律不予许合同中排除或限制某些保证、担保或责任。若这些法律适用于您，则前述排除或限制条款的内容或部分可能不适用。本协议中的任何内容均不影响您作为消费者应该享有的法定权利。";
    }
}
