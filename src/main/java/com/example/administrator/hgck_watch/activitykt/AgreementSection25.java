/*
 * Returns the dispute clause: negotiation first, then litigation before a court with jurisdiction
 * where the agreement is signed. UserAgreeActivity shows it in tv19.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection25 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection25 INSTANCE = new AgreementSection25();

    public AgreementSection25() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "您和我们同意，本协议签订地位中国陕西省西安市高新区。在协议履行过程中双方如发生纠纷，应协商解决；协商不成的，双方应向协议签订地有管辖权的人民法院以诉讼的方式解决。";
    }
}
