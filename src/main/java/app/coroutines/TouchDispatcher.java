/*
 * One touch listener for four targets, chosen by the kind its constructor sets. On the two share
 * screens it only tells the enclosing scroll view whether to intercept and lets the touch
 * continue. On the watch theme screen it turns horizontal swipes into dial changes, keeping the
 * start x and the swipe direction in the activity's scale and watchConfig fields between events. A
 * RefreshView gets its own handler.
 */
package app.coroutines;

import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity;
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity;
import com.example.administrator.hgck_watch.viewkt.RefreshView;
import com.example.administrator.hgck_watch.viewkt.RefreshStatus;


public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(ShareGPSActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public TouchDispatcher(ShareLocationActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public TouchDispatcher(WatchThemeActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public TouchDispatcher(RefreshView refreshView) {
        this.kind = 3;
        this.target = refreshView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ShareGPSActivity shareGpsActivity = (ShareGPSActivity) this.target;
                // Keep the scroll view from stealing the gesture until the finger is lifted
                shareGpsActivity.getBinding().shareGpsScrollView.requestDisallowInterceptTouchEvent(motionEvent.getAction() != 1);
                return false;
            case 1:
                ShareLocationActivity shareLocationActivity = (ShareLocationActivity) this.target;
                shareLocationActivity.getBinding().scrollView.requestDisallowInterceptTouchEvent(motionEvent.getAction() != 1);
                return false;
            case 2:
                WatchThemeActivity watchThemeActivity = (WatchThemeActivity) this.target;
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN: the start x is stored and the direction reset, and
                // returning true keeps the later events of the gesture coming here.
                if (action == 0) {
                    watchThemeActivity.scale = motionEvent.getX();
                    watchThemeActivity.watchConfig = RefreshStatus.Idle.INSTANCE;
                    return true;
                } else if (action != 2) {
                    // Gesture ended: step through the six dials in the swipe direction
                    RefreshStatus swipeState = watchThemeActivity.watchConfig;
                    // Any action other than DOWN and MOVE, including ACTION_CANCEL, applies the
                    // last recorded direction. Example: selectedDial 6 with a Left swipe becomes
                    // 1; selectedDial 1 with a Right swipe becomes 6.
                    if (swipeState instanceof RefreshStatus.Right) {
                        int dialIndex = watchThemeActivity.selectedDial;
                        watchThemeActivity.selectedDial = dialIndex == 1 ? 6 : dialIndex - 1;
                        watchThemeActivity.updateDialViews();
                    } else if (swipeState instanceof RefreshStatus.Left) {
                        int dialIndex = watchThemeActivity.selectedDial;
                        watchThemeActivity.selectedDial = dialIndex == 6 ? 1 : dialIndex + 1;
                        watchThemeActivity.updateDialViews();
                    }
                    return true;
                } else {
                    // A move of more than 100px counts as a swipe
                    float x = motionEvent.getX() - watchThemeActivity.scale;
                    if (x > 100.0f) {
                        watchThemeActivity.watchConfig = RefreshStatus.Right.INSTANCE;
                    } else if (x < -100.0f) {
                        watchThemeActivity.watchConfig = RefreshStatus.Left.INSTANCE;
                    } else {
                        watchThemeActivity.watchConfig = RefreshStatus.Idle.INSTANCE;
                    }
                    return true;
                }
            default:
                // The RefreshView handler's return value decides whether the event is consumed.
                return RefreshView.handleTouch((RefreshView) this.target, view, motionEvent);
        }
    }
}
