/*
 * Returns the one-sentence description of the service as a tool for setting up a smart watch and
 * reading its data. It is shown in tv6.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection32 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection32 INSTANCE = new AgreementSection32();

    public AgreementSection32() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "“北斗腕表”主要用于北斗军用智能腕表的设置，数据读取。";
    }
}
