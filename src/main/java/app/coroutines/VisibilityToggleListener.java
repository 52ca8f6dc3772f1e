/*
 * Serves the buttons of the help screen. Kind 0 finishes the activity; kinds 1 to 8 each flip one
 * answer view between shown and hidden, and every other kind flips answerNine. Each click reads
 * the view's current state, so repeated clicks alternate.
 */
package app.coroutines;

import android.view.View;

import com.example.administrator.hgck_watch.activitykt.HelpActivity;

// Kind 0 closes the help screen; the other kinds show or hide one answer text.
public final class VisibilityToggleListener implements View.OnClickListener {
    public final int kind;
    public final HelpActivity activity;

    /**
     * kind is not range-checked; any value above 8 toggles answerNine.
     */
    public VisibilityToggleListener(HelpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Finishing touches no answer view, so their shown or hidden state is not changed
            // here.
            case 0: {
                this.activity.finish();
                return;
            }
            case 1: {
                View content = this.activity.getBinding().answerOne;
                // 0 is View.VISIBLE and 8 is View.GONE: a visible answer becomes GONE and takes no
                // layout space, while a GONE or INVISIBLE one becomes VISIBLE.
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 2: {
                View content = this.activity.getBinding().answerTwo;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 3: {
                View content = this.activity.getBinding().answerThree;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 4: {
                View content = this.activity.getBinding().answerFour;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 5: {
                View content = this.activity.getBinding().answerFive;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 6: {
                View content = this.activity.getBinding().answerSix;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 7: {
                View content = this.activity.getBinding().answerSeven;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            case 8: {
                View content = this.activity.getBinding().answerEight;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
            default: {
                // Negative kinds also reach this branch, not only values above 8.
                View content = this.activity.getBinding().answerNine;
                content.setVisibility((!(content.getVisibility() == 0)) ? 0 : 8);
                return;
            }
        }
    }
}
