/*
 * Returns the disclaimer body: no liability for unauthorized use, and no warranty on six lettered
 * points. UserAgreeActivity shows it in tv14.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection20 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection20 INSTANCE = new AgreementSection20();

    public AgreementSection20() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Newline characters separate the opening sentences and items (a) to (f). The closing
        // sentence on reliance shares the last line with item (f).
        return "您同意，对未经授权使用本服务导致的任何损失，我们及我们关联公司、负责人、董事、员工、承包商、代理、合作伙伴、许可方及经销商（以下合成为“我方”）不承担任何责任。\n本服务按照“现状”和“现有”提供，且不做任何形式的保证或背书。在适用的法律允许的最大范围内，我方未就以下方面承认任何明示或默示的保证、条件或其它协定，也未就此作出任何担保、承诺、声明或保证：\n（a）根据本服务或经由本服务获得的任何内容的完整性、准确性、可靠性或及时性；\n（b）本服务或承载本服务的服务器是否存在缺陷、错误、病毒、漏洞或其它有害元素；\n（c）本服务运营或功能方面的缺陷是否会得到修正；\n（d）与本服务特定功能相关的保证，或您在使用或访问本服务时获得的任何信息是否可靠、优质或准确；\n（e）本服务是否安全无误；\n（f）本服务是否可靠、优质、准确、可用或能够满足您的需求、能够产生特定的结果或实现特定的结果或成果。因全部或部分依赖、使用或诠释本服务，或因您（或其他任何人）访问和/或使用本服务时获得的信息而造成的任何损失或损害，我方不承担任何责任。";
    }
}
