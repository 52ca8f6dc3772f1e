/*
 * Turns a tap on one of the match-code dialog's two buttons into a yes or no answer. The listener
 * branches on the action number fixed at construction, passes the answer to the dialog's onResult
 * callback if one is set, and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BooleanChoiceClickListener implements View.OnClickListener {
   public final int action;
   public final MatchCodeDialog dialog;

   public BooleanChoiceClickListener(MatchCodeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Function1 callback;
      MatchCodeDialog codeDialog;
      // Only 0 reports false; any other action value reports true.
      switch(this.action) {
      case 0:
         codeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(codeDialog, "this$0");
         callback = codeDialog.onResult;
         if (callback != null) {
            callback.invoke(Boolean.FALSE);
         }

         codeDialog.dismiss();
         break;
      default:
         codeDialog = this.dialog;
         Intrinsics.checkNotNullParameter(codeDialog, "this$0");
         callback = codeDialog.onResult;
         if (callback != null) {
            callback.invoke(Boolean.TRUE);
         }

         codeDialog.dismiss();
      }

   }
}
