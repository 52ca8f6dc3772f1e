/*
 * Returns the clause disclaiming responsibility for, and endorsement of, third-party products,
 * services and content. UserAgreeActivity shows it in tv8, after the provider note in tv7.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection34 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection34 INSTANCE = new AgreementSection34();

    public AgreementSection34() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "我们不对任何第三方产品或服务的内容或可用性负责，也不为第三方在本服务中提供的任何内容、广告、产品、服务或其它信息作出任何形式的背书。";
    }
}
