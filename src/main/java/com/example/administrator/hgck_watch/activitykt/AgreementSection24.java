/*
 * Returns the governing-law clause, which names the law of the People's Republic of China and
 * keeps the rest valid if part conflicts. It is shown in tv18.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection24 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection24 INSTANCE = new AgreementSection24();

    public AgreementSection24() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "本协议的生效、履行、解释及争议的解决均适用于中华人民共和国法律。本条款因与中华人民共和国现行法律相抵触而导致部分无效，不影响其他部分的效力";
    }
}
