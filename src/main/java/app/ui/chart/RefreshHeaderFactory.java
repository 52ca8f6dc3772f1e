/*
 * Inflates the pull-down refresh layout and wraps it in a RefreshBinding after checking that each
 * of its five required child views exists. The views are looked up in a fixed order and the first
 * one missing aborts with an exception naming its resource ID, so a partial binding is never
 * returned.
 */
package app.ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.administrator.hgck_watch.R;
import com.opensource.svgaplayer.SVGAImageView;

import databinding.RefreshBinding;
import app.util.GraphicsUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 刷新头部工厂 */
public final class RefreshHeaderFactory extends Lambda<RefreshBinding> implements Function0<RefreshBinding> {
    /**
     * Context whose LayoutInflater and resources build the header.
     */
    public final Context context;

    public RefreshHeaderFactory(Context c) {
        super(0);
        this.context = c;
    }

    /** 扩充视图 */
    @Override
    public RefreshBinding invoke() {
        // Null parent with attachToRoot false returns the root detached; its layout_ attributes
        // from XML are dropped, as no parent supplies layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.pull_down_refresh, null, false);
        LinearLayout loading = (LinearLayout) GraphicsUtils.findViewInTree(v, R.id.refresh_loading);
        if (loading == null) {
            // getResourceName yields the qualified package:type/entry form used in the message.
            String name = v.getResources().getResourceName(R.id.refresh_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView progress = (TextView) GraphicsUtils.findViewInTree(v, R.id.refresh_progress);
        if (progress == null) {
            String name = v.getResources().getResourceName(R.id.refresh_progress);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView status = (TextView) GraphicsUtils.findViewInTree(v, R.id.refresh_status);
        if (status == null) {
            String name = v.getResources().getResourceName(R.id.refresh_status);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        SVGAImageView svga = (SVGAImageView) GraphicsUtils.findViewInTree(v, R.id.refresh_svga);
        if (svga == null) {
            String name = v.getResources().getResourceName(R.id.refresh_svga);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView timeText = (TextView) GraphicsUtils.findViewInTree(v, R.id.refresh_time);
        if (timeText == null) {
            String name = v.getResources().getResourceName(R.id.refresh_time);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // throws ClassCastException.
        return new RefreshBinding((ConstraintLayout) v, loading, progress, status, svga, timeText);
    }
}
