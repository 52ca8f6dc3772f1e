/*
 * Returns the user's promise to use the service lawfully, ethically and under the agreement.
 * UserAgreeActivity sets it on tv9, just before the lead-in in tv10.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection35 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection35 INSTANCE = new AgreementSection35();

    public AgreementSection35() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "您承诺并同意以合法道德的方式依照本协议访问并使用本服务。";
    }
}
