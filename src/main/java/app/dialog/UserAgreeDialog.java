/*
 * Shows a non-cancelable agreement prompt with a check box, links to the agreement and privacy
 * screens, and cancel and confirm buttons. The two callbacks given at construction are run by the
 * shared button listener. onCreate disables confirm and hands this dialog to the check box's
 * change listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.UserAgreeBinding;
import app.coroutines.ToggleCheckListener;

import com.example.administrator.hgck_watch.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class UserAgreeDialog extends Dialog {
   public static final int DEFAULT_STATE;
   public final Function0<Unit> onConfirm;
   public final Function0<Unit> onCancel;
   public final Lazy binding$delegate;

   public final UserAgreeBinding getBinding() {
      return (UserAgreeBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      // Not cancelable, so back presses do not close it; one of the buttons or a dismiss call
      // must.
      this.setCancelable(false);
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         decorView.setPadding(0, 0, 0, 0);
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.width = -1;
         WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
      }

      // Confirm starts disabled; nothing in this class enables it again.
      this.getBinding().confirmButton.setEnabled(false);
      this.getBinding().agreeCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this));
      // Actions 0 to 3 select the listener's cancel, user-agreement, privacy and confirm branches;
      // 3 falls into its default branch.
      this.getBinding().cancelButton.setOnClickListener(new DialogButtonListener(this, 0));
      this.getBinding().userAgreeText.setOnClickListener(new DialogButtonListener(this, 1));
      this.getBinding().privacyText.setOnClickListener(new DialogButtonListener(this, 2));
      this.getBinding().confirmButton.setOnClickListener(new DialogButtonListener(this, 3));
   }

   @Override
   public void dismiss() {
      // Only dismisses while showing, so the listener's dismiss after a callback that already
      // closed the dialog does nothing.
      if (this.isShowing()) {
         super.dismiss();
      }

   }

   public UserAgreeDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.binding$delegate = LazyKt.lazy(new UserAgreeBindingFactory(context));
   }

   static {
      DEFAULT_STATE = 0;
   }
}
