/*
 * Returns the severability clause: an invalid term is treated as removed while the others stay in
 * force. UserAgreeActivity shows it in tv22, the last body text.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection28 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection28 INSTANCE = new AgreementSection28();

    public AgreementSection28() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "若本协议中的任何条款被有管辖权的法院或其它任何主管机构视为无效、失效或无法执行，则该条款应视为已从本协议中删除，但其他任何条款仍具有法律效力。";
    }
}
