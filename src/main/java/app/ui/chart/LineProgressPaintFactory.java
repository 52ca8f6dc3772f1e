/*
 * Creates a new anti-aliased text paint for the owning LineProgressView, coloured hint_gray.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 线性进度条画笔工厂 */
public final class LineProgressPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final LineProgressView owner;

    public LineProgressPaintFactory(LineProgressView v) {
        super(0);
        this.owner = v;
    }

    /** 配置文字画笔 */
    @Override
    public Paint invoke() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        // Text size is read from strSizeOf at invoke time; a later change to that value does not
        // alter this paint.
        p.setTextSize(LineProgressView.strSizeOf(owner));
        p.setColor(owner.getResources().getColor(R.color.hint_gray, null));
        return p;
    }
}
