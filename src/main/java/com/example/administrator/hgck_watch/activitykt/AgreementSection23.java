/*
 * Returns the body of section 11, on changes to the service and the agreement and on when notice
 * is given. UserAgreeActivity shows it in tv17.
 */
package com.example.administrator.hgck_watch.activitykt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreementSection23 extends Lambda<String> implements Function0<String> {

    public final static AgreementSection23 INSTANCE = new AgreementSection23();

    public AgreementSection23() {
        super(0);
    }

    @Override
    public final String invoke() {
        // One paragraph with no line breaks.
        return "我们一直在更新、修订和改善本服务。我们可能为本服务增删功能或性能，设置新的限制或临时中止或永久停止提供某项服务；我们也可能基于本服务的更新随时修订本协议。若对本服务或本协议的修订会严重影响用户或严重限制对本服务的访问或使用，我们会在变更之前的合理时间内通知您。对于为了满足安全、法律或监管要求而对本服务作出修订，我们可能无法满足前述的预告时间要求，但我们会尽快通知您。";
    }
}
