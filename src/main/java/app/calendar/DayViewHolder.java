/*
 * View holder for one calendar day cell. The constructor finds the tvDay text view and resolves
 * two text colours once. Later calls show the day number: bindItem also sets the selected state,
 * and onAttach and onDetach switch between disabledColor and normalColor.
 */
package app.calendar;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.hgck_watch.R;

import ui.holder.ItemPresenter;

 public final class DayViewHolder extends ItemPresenter {
    public TextView dayText;
    public int normalColor;
    public int disabledColor;

    public DayViewHolder(View view) {
        super(view);
        this.dayText = view.findViewById(R.id.tvDay);
        // Stays 0 when the package lookup fails, which forces the Resources.getColor path below.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the target SDK at 0
        }
        // Context.getColor exists from API 23. The branch keys on the app's target SDK and on the
        // running device level.
        if (targetSdkVersion >= 23 && Build.VERSION.SDK_INT >= 23) {
            normalColor = context.getColor(R.color.c_999999);
        } else {
            normalColor = context.getResources().getColor(R.color.c_999999);
        }
        if (targetSdkVersion >= 23 && Build.VERSION.SDK_INT >= 23) {
            disabledColor = context.getColor(R.color.c_999999);
        } else {
            disabledColor = context.getResources().getColor(R.color.c_999999);
        }

    }

    @Override
    public void bindItem(FullDay data, boolean isSelected) {
        dayText.setText(String.valueOf(data.day));
        // Setting the selected state lets any state-dependent colour or background in the layout
        // show the selection.
        dayText.setSelected(isSelected);
    }

    @Override
    public void onAttach(FullDay data) {
        // onAttach applies disabledColor and onDetach restores normalColor; both also refresh the
        // day number.
        dayText.setTextColor(disabledColor);

        dayText.setText(String.valueOf(data.day));
    }

    @Override
    public void onDetach(FullDay data) {
        dayText.setTextColor(normalColor);
        dayText.setText(String.valueOf(data.day));
    }

}
