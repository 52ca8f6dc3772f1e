/*
 * Returns the opening paragraph that defines the service, the operator as "we" and any user as
 * "you". UserAgreeActivity shows it in tv1, the first body text.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection15 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection15 INSTANCE = new AgreementSection15();

    public AgreementSection15() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "“北斗腕表”及相关技术与功能（以下合成为“本服务”）由示例企业（以下简称“我们”）运营。本协议中的“您”与“用户”指任何使用和/或访问本服务的个人。";
    }
}
