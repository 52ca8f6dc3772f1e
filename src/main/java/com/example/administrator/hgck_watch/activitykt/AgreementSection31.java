/*
 * Returns the licence grant: limited, non-exclusive, non-transferable, non-sublicensable and
 * revocable access to the service. UserAgreeActivity shows it in tv5.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection31 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection31 INSTANCE = new AgreementSection31();

    public AgreementSection31() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "我们授予您依照本协议访问及使用本服务的有限的、非独家、不可转让、不可授权，但可撤销的许可。";
    }
}
