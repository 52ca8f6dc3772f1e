/*
 * Returns the acceptance clause: agreeing on screen or using the service forms a binding contract,
 * and otherwise do not use it. It is shown in tv3.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection29 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection29 INSTANCE = new AgreementSection29();

    public AgreementSection29() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "当您按照页面提示同意本协议或使用本服务，即视为您已与我们达成具有法律约束力的合同，我们将按照本协议约定履行相应的合同义务。若您不同意本协议，请勿使用本服务。";
    }
}
