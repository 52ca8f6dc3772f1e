/*
 * Returns the heading for section 1, "About us", which UserAgreeActivity places in title1.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection02 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection02 INSTANCE = new AgreementSection02();

    public AgreementSection02() {
        // Arity zero, matching the no-argument invoke.
        super(0);
    }

    @Override
    public final String invoke() {
        return "1 关于我们";
    }
}
