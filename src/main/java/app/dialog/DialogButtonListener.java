/*
 * Routes clicks from the user-agreement dialog's four controls through one listener class chosen
 * by an action number. 0 cancels, 1 and 2 open the user-agreement and privacy screens, and any
 * other value confirms. Cancel and confirm run the dialog's callback first and dismiss afterwards,
 * so the callback runs while the dialog is still open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
   public final int action;
   public final UserAgreeDialog dialog;

   public DialogButtonListener(UserAgreeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         UserAgreeDialog agreeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(agreeDialog, "this$0");
         // onCancel is invoked without a null check, so the dialog must be built with a non-null
         // callback.
         agreeDialog.onCancel.invoke();
         agreeDialog.dismiss();
         return;
      }
      case 1: {
         // The two screen-opening cases dismiss nothing, so the dialog stays showing underneath.
         Dialog agreeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(agreeDialog, "this$0");
         agreeDialog.getContext().startActivity(new Intent(agreeDialog.getContext(), UserAgreeActivity.class));
         return;
      }
      case 2: {
         Dialog agreeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(agreeDialog, "this$0");
         agreeDialog.getContext().startActivity(new Intent(agreeDialog.getContext(), PrivacyActivity.class));
         return;
      }
      default: {
         UserAgreeDialog agreeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(agreeDialog, "this$0");
         agreeDialog.onConfirm.invoke();
         agreeDialog.dismiss();
         return;
      }
      }
   }
}
