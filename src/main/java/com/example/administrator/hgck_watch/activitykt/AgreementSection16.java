/*
 * Returns the lead-in sentence for the list of prohibited content and activities.
 * UserAgreeActivity shows it in tv10, directly before the list strings it sets on tv11 and tv12.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection16 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection16 INSTANCE = new AgreementSection16();

    public AgreementSection16() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "您不得利用本服务传输任何带有以下性质的内容，或通过其它方式参与、进行任何带有以下性质的活动：";
    }
}
