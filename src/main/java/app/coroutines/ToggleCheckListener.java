/*
 * Reacts to checkbox changes in two screens, chosen by id. For FeedbackActivity, id 0 hides the
 * shelter view and id 1 shows it, which switches FeedbackClickListener between the full feedback
 * form and the contact-only one. For UserAgreeDialog, id 2 enables the confirm button with dark
 * text when checked, and disables it with grey text when unchecked.
 */
package app.coroutines;

import android.view.View;
import android.widget.CompoundButton;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.activitykt.FeedbackActivity;
import app.dialog.UserAgreeDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    /**
     * target is an Object because it holds either an activity or a dialog; id decides which cast
     * onCheckedChanged makes.
     */
    public final Object target;

    public ToggleCheckListener(FeedbackActivity feedbackActivity, int i) {
        this.id = i;
        this.target = feedbackActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.id;
        if (i == 0) {
            FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
            int i2 = FeedbackActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
            // isPressed is true only while the user is touching the box, so calls to setChecked
            // from code are ignored. Unchecking never changes the shelter.
            if (z && compoundButton.isPressed()) {
                View view = feedbackActivity.getBinding().feedbackShelter;
                Intrinsics.checkNotNullExpressionValue(view, "binding.feedbackShelter");
                view.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            FeedbackActivity feedbackActivity2 = (FeedbackActivity) this.target;
            int i3 = FeedbackActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(feedbackActivity2, "this$0");
            if (z && compoundButton.isPressed()) {
                View view2 = feedbackActivity2.getBinding().feedbackShelter;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.feedbackShelter");
                view2.setVisibility(View.VISIBLE);
            }
        } else {
            UserAgreeDialog userAgreeDialog = (UserAgreeDialog) this.target;
            Intrinsics.checkNotNullParameter(userAgreeDialog, "this$0");
            // the button is only usable while the box is checked
            userAgreeDialog.getBinding().confirmButton.setEnabled(z);
            // getColor with a null theme returns the plain resource color.
            userAgreeDialog.getBinding().confirmButton.setTextColor(z ? userAgreeDialog.getContext().getResources().getColor(R.color.text_black, null) : userAgreeDialog.getContext().getResources().getColor(R.color.hint_gray, null));
        }
    }

    /**
     * This constructor fixes id at 2, so a dialog target always takes the else branch and is never
     * cast to an activity.
     */
    public ToggleCheckListener(UserAgreeDialog userAgreeDialog) {
        this.id = 2;
        this.target = userAgreeDialog;
    }
}
