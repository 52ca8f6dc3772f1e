/*
 * Handles clicks on the alarm-clock screen. Code 0 closes it, and every other code saves one alarm
 * slot through the activity's editor factory. A save reads the text of the time view and the type
 * view at the same list index, then passes that index and both strings to save. The time and type
 * view lists must therefore hold an entry for the slot used. The activity owns the views, and the
 * listener keeps no state besides its code.
 */
package app.coroutines;

import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ClockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClockClickListener implements View.OnClickListener {
    public final ClockActivity activity;
    /**
     * Maps a code to a slot: code n, for n from 1 to 4, saves slot n minus 1. For example, code 3
     * reads timeViews.get(2) and typeViews.get(2) and calls save(2, ...).
     */
    public final int action;

    public ClockClickListener(ClockActivity clockActivity, int i) {
        this.action = i;
        this.activity = clockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClockActivity clockActivity = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity, "this$0");
                clockActivity.finish();
                return;
            case 1:
                ClockActivity clockActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity2, "this$0");
                clockActivity2.getEditorFactory().save(0, clockActivity2.getTimeViews().get(0).getText().toString(), clockActivity2.getTypeViews().get(0).getText().toString());
                return;
            case 2:
                ClockActivity clockActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity3, "this$0");
                clockActivity3.getEditorFactory().save(1, clockActivity3.getTimeViews().get(1).getText().toString(), clockActivity3.getTypeViews().get(1).getText().toString());
                return;
            case 3:
                ClockActivity clockActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity4, "this$0");
                clockActivity4.getEditorFactory().save(2, clockActivity4.getTimeViews().get(2).getText().toString(), clockActivity4.getTypeViews().get(2).getText().toString());
                return;
            case 4:
                ClockActivity clockActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity5, "this$0");
                clockActivity5.getEditorFactory().save(3, clockActivity5.getTimeViews().get(3).getText().toString(), clockActivity5.getTypeViews().get(3).getText().toString());
                return;
            // Codes 5 and above, and negative codes, all save slot 4, so both view lists need a
            // fifth entry for these codes to work.
            default:
                ClockActivity clockActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(clockActivity6, "this$0");
                clockActivity6.getEditorFactory().save(4, clockActivity6.getTimeViews().get(4).getText().toString(), clockActivity6.getTypeViews().get(4).getText().toString());
                return;
        }
    }
}
