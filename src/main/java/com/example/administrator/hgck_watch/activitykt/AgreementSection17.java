/*
 * Returns item (a) of the prohibited-use list as one string. The item holds eleven numbered
 * sub-items on content banned by law, and UserAgreeActivity places it in tv11.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection17 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection17 INSTANCE = new AgreementSection17();

    public AgreementSection17() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Embedded newline characters split the sub-items, so the TextView shows one per line
        // without any markup.
        return "（a）上传、下载、存储、复制、发布、传输、以电子邮件发送或以其它方式提供如下法律、法规和政策禁止的内容：\n①反对宪法所确定的基本原则的；\n②危害国家安全，泄漏国家秘密，颠覆国家政权，破坏国家统一的；\n③损害国家荣誉和利益的；\n④煽动民族仇恨、民族歧视，破坏民族团结的；\n⑤破坏国家宗教政策，宣扬邪教和封建迷信的；\n⑥散布谣言，扰乱社会秩序，破坏社会稳定的；\n⑦散步淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n⑧侮辱或者诽谤他人，侵害他人合法权益的；\n⑨危害社会公德或者民族优秀文化传统的；\n⑩侵犯其他任何第三方的专利权、著作权、商标权、名誉权或其他合法权益的；\n⑪含有法律、行政法规禁止的其他内容的信息。";
    }
}
