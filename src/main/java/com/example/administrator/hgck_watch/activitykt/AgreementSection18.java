/*
 * Returns items (b) through (r) of the prohibited-use list, seventeen items in one string. It
 * continues the list from AgreementSection17, and UserAgreeActivity shows it in tv12, right after
 * tv11.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection18 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection18 INSTANCE = new AgreementSection18();

    public AgreementSection18() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Each lettered item sits on its own line through embedded newline characters. Item (a) is
        // not in this string, so this string and AgreementSection17's must stay paired in that
        // order.
        return "（b）侵害他人隐私权、商业机密、商标权、著作权、专利权及其他合法权利；\n（c）从事任何不法交易行为，如贩卖枪支、毒品、禁药或其他违禁物；\n（d）计划实施或实施洗钱、套现等非法活动；\n（e）删除本服务内包含的任何版权、商标或其他专有通知；\n（f）复制或更改本服务的全部或部分内容，或允许本服务或其中任何部分与其他任何程序合并或合入其他任何程序；\n（g）未经授权访问或尝试访问或损害本服务或相关系统或网络的任何部分；\n（h）分解、解码或逆向开发本服务或其任意部分，或企图从事适用法律禁止的类似活动；\n（i）分发、许可、租赁、出售、转售、转让或其它方式使用本服务；\n（j）未经我们事先书面许可，以任何形式将本服务全部或部分内容（包括源代码）提交或以其他方式提供给任何人；\n（k）处于非法目的，以任何不法形式，或违反本协议的方式使用本服务（或其任何部分），或实施任何欺诈或其他恶意行为，包括但不限于入侵本服务（或本服务链接的网址）或任何操作系统或向其植入恶意代码，包括病毒或有害数据；\n（l）访问和/或使用本服务时侵犯我们或任何第三方知识产权；\n（m）收集本服务用户的信息，或使用自动化手段来访问本服务，或试图通过破译向运行本服务的服务器中传入任何内容或从中提取任何内容；\n（n）未经我们事先书面许可将本服务用于商业用途；\n（o）提供赌博信息或使用任何手段引诱他人赌博；\n（p）参与洗钱、套现或传销活动；\n（q）违反本协议（或其中任何部分），或助推或怂恿此类行为；\n（r）其他违反国家法律、法规、规章及政策法令的行为，或其他违反本协议的行为。";
    }
}
