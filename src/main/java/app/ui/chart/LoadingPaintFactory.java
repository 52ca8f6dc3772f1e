/*
 * Creates a new anti-aliased solid-fill paint in the text_green colour of the owning LoadingView.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LoadingView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 加载动画画笔工厂 */
public final class LoadingPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final LoadingView owner;

    public LoadingPaintFactory(LoadingView v) {
        super(0);
        this.owner = v;
    }

    /** 配置绘制画笔 */
    @Override
    public Paint invoke() {
        Paint p = new Paint();
        // FILL with no stroke, so shapes drawn with it get no added outline width.
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        // A null theme resolves the colour without theme attributes.
        p.setColor(owner.getResources().getColor(R.color.text_green, null));
        return p;
    }
}
