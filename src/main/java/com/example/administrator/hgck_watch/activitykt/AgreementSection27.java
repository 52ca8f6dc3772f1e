/*
 * Returns the clause excluding liability for failures caused by events beyond reasonable control.
 * UserAgreeActivity shows it in tv21.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection27 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection27 INSTANCE = new AgreementSection27();

    public AgreementSection27() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "因我们合理控制范围外的事件造成或导致我们未能或延迟履行本协议或本服务条件中的义务，我们不承担任何责任。";
    }
}
