/*
 * Returns the one-sentence body of section 10: the user ends the agreement by stopping use or
 * uninstalling. It is shown in tv16.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection22 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection22 INSTANCE = new AgreementSection22();

    public AgreementSection22() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "您可以通过停止使用本服务或卸载本服务来终止本协议。";
    }
}
