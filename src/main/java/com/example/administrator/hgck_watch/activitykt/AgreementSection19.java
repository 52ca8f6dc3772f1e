/*
 * Returns the body on handling personal information under a separately presented privacy policy.
 * UserAgreeActivity shows it in tv13, while AgreementSection13 supplies the section 8 heading in
 * title8.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection19 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection19 INSTANCE = new AgreementSection19();

    public AgreementSection19() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Returned as one unbroken paragraph with no newline characters.
        return "我们非常重视您的个人信息和隐私保护。您理解并同意，在您使用本服务的过程中，处于提供本服务所必需的目的或者基于您的同意，我们将根据《关于北斗腕表与隐私的声明》（“《隐私政策》”）处理您的个人信息。为此，你需要仔细阅读单独明示的《隐私政策》，以了解我们处理个人信息的目的、方式，处理的个人信息种类、保存期限、用户权利行使方式和程序以及我们为保护您的个人信息所采取的措施等信息。";
    }
}
