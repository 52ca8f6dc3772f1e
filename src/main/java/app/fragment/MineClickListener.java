package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;
import com.example.administrator.hgck_watch.activitykt.HelpActivity;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;

/**
 * Taps on the "mine" page. 0 user name, 2 edit name: profile; 1 watch model, 4 connection icon,
 * 5 my device: device page; 3 help; 6, 7 footprint; 8 step goal picker; 9 weight goal picker.
 */
public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int index;

    public MineClickListener(MineFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // getContext returns null once the fragment is detached; the tap is then ignored.
        Context context = this.fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.index) {
            case 0:
            case 2:
                context.startActivity(new Intent(context, PersonalActivity.class));
                return;
            case 1:
            case 4:
            case 5:
                context.startActivity(new Intent(context, DeviceActivity.class));
                return;
            case 3:
                context.startActivity(new Intent(context, HelpActivity.class));
                return;
            case 6:
            case 7:
                context.startActivity(new Intent(context, FootprintActivity.class));
                return;
            case 8:
                // The picker opens on the goal now shown.
                this.fragment.getStepPresenter().setValue(this.fragment.binding.getTargetStepText().getText().toString());
                return;
            default:
                this.fragment.getWeightPresenter().setValue(this.fragment.binding.getTargetWeightText().getText().toString());
        }
    }
}
