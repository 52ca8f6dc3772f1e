/*
 * Returns the note that map display and administrative-region display come from third-party
 * providers. UserAgreeActivity shows it in tv7.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection33 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection33 INSTANCE = new AgreementSection33();

    public AgreementSection33() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "本服务中的地图显示，行政区域显示等服务由第三方服务提供商提供。";
    }
}
