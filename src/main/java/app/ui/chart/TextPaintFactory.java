/*
 * Returns a fresh TextPaint with default settings on each invoke; the shared INSTANCE keeps no
 * state.
 */
package app.ui.chart;

import android.text.TextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 文本画笔工厂 */
public final class TextPaintFactory extends Lambda<TextPaint> implements Function0<TextPaint> {
    public static final TextPaintFactory INSTANCE = new TextPaintFactory();

    public TextPaintFactory() {
        super(0);
    }

    /** 创建新文本画笔 */
    @Override
    public TextPaint invoke() { return new TextPaint(); }
}
