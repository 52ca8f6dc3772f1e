package app.dialog;

import android.view.View;

/**
 * Two-button result listener: action 0 reports FALSE, any other action reports TRUE.
 */
public final class BooleanChoiceClickListener implements View.OnClickListener {
   public final int action;
   public final MatchCodeDialog dialog;

   public BooleanChoiceClickListener(MatchCodeDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      a5.l_2 callback;
      MatchCodeDialog codeDialog;
      switch(this.action) {
      case 0:
         codeDialog = this.dialog;
         x3.f_2.e(codeDialog, "this$0");
         // onResult is optional, so a null callback still dismisses.
         callback = codeDialog.onResult;
         if (callback != null) {
            callback.invoke(Boolean.FALSE);
         }

         // Dismiss always runs after the result, whether or not a callback is set.
         codeDialog.dismiss();
         break;
      default:
         codeDialog = this.dialog;
         x3.f_2.e(codeDialog, "this$0");
         callback = codeDialog.onResult;
         if (callback != null) {
            callback.invoke(Boolean.TRUE);
         }

         codeDialog.dismiss();
      }

   }
}
