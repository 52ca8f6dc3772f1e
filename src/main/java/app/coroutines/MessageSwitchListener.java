/*
 * Handles the message-notification switches on the message screen. The kind code chosen at
 * construction picks the job: 0 runs a WechatStateUpdateJob, 1 the call-state coroutine, 2 the
 * QQ-state coroutine and any other code a MessageStateCoroutine. Each job is launched on
 * Dispatchers.IO in the activity's lifecycle scope, and applySettings then runs on the callback
 * thread. The checked value z is not passed on, since the jobs receive only the activity.
 */
package app.coroutines;

import android.widget.CompoundButton;

import com.example.administrator.hgck_watch.activitykt.MessageActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MessageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MessageActivity activity;
    /**
     * Selects the job. Codes 3 and up, and negative codes, fall to the MessageStateCoroutine
     * branch.
     */
    public final int kind;

    public MessageSwitchListener(MessageActivity messageActivity, int i) {
        this.kind = i;
        this.activity = messageActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                MessageActivity messageActivity = this.activity;
                Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                // isPressed is true only while the user is touching the switch, so calls to
                // setChecked from code make this listener do nothing.
                if (compoundButton.isPressed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new WechatStateUpdateJob(messageActivity).run(continuation));
                    // applySettings runs in the same callback, right after the job is handed to
                    // BuildersKt.launch.
                    messageActivity.applySettings();
                    return;
                }
                return;
            case 1:
                MessageActivity messageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(messageActivity2, "this$0");
                if (compoundButton.isPressed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageActivity2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateCallStateCoroutineKt.updateCallStateCoroutine(messageActivity2, continuation));
                    // launch does not wait for the coroutine, so applySettings here may run before
                    // the call-state update on the IO thread has finished.
                    messageActivity2.applySettings();
                    return;
                }
                return;
            case 2:
                MessageActivity messageActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(messageActivity3, "this$0");
                if (compoundButton.isPressed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageActivity3), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateQQStateCoroutineKt.UpdateQQStateCoroutine(messageActivity3, continuation));
                    messageActivity3.applySettings();
                    return;
                }
                return;
            default:
                MessageActivity messageActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(messageActivity4, "this$0");
                if (compoundButton.isPressed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageActivity4), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MessageStateCoroutine(messageActivity4).invoke(continuation));
                    messageActivity4.applySettings();
                    return;
                }
                return;
        }
    }
}
