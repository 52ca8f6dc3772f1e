/*
 * Returns the introductory paragraph that explains what the agreement covers and asks the reader
 * to note its key clauses. UserAgreeActivity shows it in tv2, after the definitions in tv1.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection26 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection26 INSTANCE = new AgreementSection26();

    public AgreementSection26() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "本用户协议（以下合成为“本协议”）使我们为您提供本服务以供使用及访问所依据的条款。通过本协议，您将了解我们向您提供本服务的方式、本服务所允许及禁止的活动、应对问题的措施及其他重要信息。请你仔细阅读本协议，特别是涉及免除或者限制责任的条款、法律适用和争议解决条款等以加粗形式提示的重要内容。";
    }
}
