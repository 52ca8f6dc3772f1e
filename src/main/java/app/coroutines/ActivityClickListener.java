/*
 * One click listener serves eleven host screens. Each constructor records its host and a kind
 * code, and onClick switches on that code. Kinds 0 to 4 finish the host activity. Kinds 5 to 10
 * open a DateSelectDialog seeded with the fragment's year, month and day, and hand it a date
 * listener built on the same fragment.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity;
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity;
import com.example.administrator.hgck_watch.activitykt.MessageActivity;
import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;

import app.dialog.DateSelectDialog;
import app.fragment.HeartDayDateListener;
import app.fragment.HeartDayFragment;
import app.fragment.HeartMonthDateListener;
import app.fragment.HeartMonthFragment;
import app.fragment.HeartWeekDateListener;
import app.fragment.HeartWeekFragment;
import app.fragment.StepDayDateListener;
import app.fragment.StepDayFragment;
import app.fragment.StepMonthDateListener;
import app.fragment.StepMonthFragment;
import app.fragment.StepWeekDateListener;
import app.fragment.StepWeekFragment;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Held as Object because it may be any of the eleven host types. onClick casts it back
     * according to kind, so host and kind must always be set together by one constructor.
     */
    public final Object host;

    // Selects the host type and the action taken in onClick
    public final int kind;

    public ActivityClickListener(HistoryLocationActivity historyLocationActivity) {
        this.kind = 0;
        this.host = historyLocationActivity;
    }

    public ActivityClickListener(HistoryTrackActivity historyTrackActivity) {
        this.kind = 1;
        this.host = historyTrackActivity;
    }

    public ActivityClickListener(MessageActivity messageActivity) {
        this.kind = 2;
        this.host = messageActivity;
    }

    public ActivityClickListener(PrivacyActivity privacyActivity) {
        this.kind = 3;
        this.host = privacyActivity;
    }

    public ActivityClickListener(UserAgreeActivity userAgreeActivity) {
        this.kind = 4;
        this.host = userAgreeActivity;
    }

    /**
     * Kind codes do not follow constructor order. Heart fragments take 5 to 7 and step fragments
     * take 8 to 10, which matches the case order in onClick.
     */
    public ActivityClickListener(StepDayFragment stepDayFragment) {
        this.kind = 8;
        this.host = stepDayFragment;
    }

    public ActivityClickListener(StepMonthFragment stepMonthFragment) {
        this.kind = 9;
        this.host = stepMonthFragment;
    }

    public ActivityClickListener(HeartDayFragment heartDayFragment) {
        this.kind = 5;
        this.host = heartDayFragment;
    }

    public ActivityClickListener(StepWeekFragment stepWeekFragment) {
        this.kind = 10;
        this.host = stepWeekFragment;
    }

    public ActivityClickListener(HeartMonthFragment heartMonthFragment) {
        this.kind = 6;
        this.host = heartMonthFragment;
    }

    public ActivityClickListener(HeartWeekFragment heartWeekFragment) {
        this.kind = 7;
        this.host = heartWeekFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor sets a value from 0 to 10, and StepWeekFragment's 10 is served by
        // default. A new kind added without its own case would therefore be cast to
        // StepWeekFragment and fail with ClassCastException.
        switch (this.kind) {
            case 0: {
                // The cast to the concrete activity type ties host to kind before finish closes
                // the screen.
                Activity activity = (HistoryLocationActivity) this.host;
                activity.finish();
                return;
            }
            case 1: {
                Activity activity = (HistoryTrackActivity) this.host;
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (MessageActivity) this.host;
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = (PrivacyActivity) this.host;
                activity.finish();
                return;
            }
            case 4: {
                Activity activity = (UserAgreeActivity) this.host;
                activity.finish();
                return;
            }
            case 5: {
                HeartDayFragment fragment = (HeartDayFragment) this.host;
                // getContext is null while the fragment is not attached. The click is then ignored
                // instead of building a dialog without a context.
                Context context = fragment.getContext();
                if (context != null) {
                    // The dialog opens on the fragment's stored year, month and day, and
                    // HeartDayDateListener wraps the same fragment instance.
                    new DateSelectDialog(context, new HeartDayDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
            case 6: {
                HeartMonthFragment fragment = (HeartMonthFragment) this.host;
                Context context = fragment.getContext();
                if (context != null) {
                    // Same context guard and date seeding as kind 5, with the month listener.
                    new DateSelectDialog(context, new HeartMonthDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
            case 7: {
                HeartWeekFragment fragment = (HeartWeekFragment) this.host;
                Context context = fragment.getContext();
                if (context != null) {
                    new DateSelectDialog(context, new HeartWeekDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
            case 8: {
                StepDayFragment fragment = (StepDayFragment) this.host;
                Context context = fragment.getContext();
                if (context != null) {
                    new DateSelectDialog(context, new StepDayDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
            case 9: {
                StepMonthFragment fragment = (StepMonthFragment) this.host;
                Context context = fragment.getContext();
                if (context != null) {
                    new DateSelectDialog(context, new StepMonthDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
            default: {
                StepWeekFragment fragment = (StepWeekFragment) this.host;
                Context context = fragment.getContext();
                if (context != null) {
                    // Code 10 and any other unlisted code land here, with the same null-context
                    // guard and date seeding as the other fragment cases.
                    new DateSelectDialog(context, new StepWeekDateListener(fragment)).showDate(fragment.year, fragment.month, fragment.day);
                }
                return;
            }
        }
    }
}
