/*
 * Item factory that inflates the default day-cell layout into a new DayViewHolder for each cell.
 * The constructor also prepares an anti-aliased paint in the c_dddddd colour with a stroke width
 * scaled to screen density.
 */
package app.calendar;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.hgck_watch.R;

import ui.holder.ItemFactory;
import ui.holder.ItemPresenter;

 public final class DayViewFactory extends ItemFactory {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int strokeWidth;

    public DayViewFactory(Context context) {
        super(context);
        // Half a density unit rounded to whole pixels: density 3 gives 1.5 + 0.5 = 2, and density
        // 1 gives 1.
        strokeWidth = (int) (this.context.getResources().getDisplayMetrics().density * 0.5f + 0.5f);
        // If the package lookup fails, 0 stays as the target SDK and the Resources.getColor path
        // is taken.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the target SDK at 0
        }
        if (targetSdkVersion >= 23 && Build.VERSION.SDK_INT >= 23) {
            paint.setColor(this.context.getColor(R.color.c_dddddd));
        } else {
            paint.setColor(context.getResources().getColor(R.color.c_dddddd));
        }
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public ItemPresenter createHolder(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the view is added
        // later by the caller.
        View view = inflater.inflate(R.layout.layout_dayview_default, parent, false);

        return new DayViewHolder(view);
    }

}
