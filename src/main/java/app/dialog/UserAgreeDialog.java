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

/**
 * Bottom consent dialog. onConfirm and onCancel run before it dismisses itself.
 */
public final class UserAgreeDialog extends Dialog {
   public static final int DEFAULT_STATE;
   public final a5.a_2<q4.l_2> onConfirm;
   public final a5.a_2<q4.l_2> onCancel;
   public final q4.d_2 binding$delegate;

   public final UserAgreeBinding getBinding() {
      return (UserAgreeBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      // Only the cancel and confirm buttons can close it.
      this.setCancelable(false);
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         decorView.setPadding(0, 0, 0, 0);
         WindowManager.LayoutParams attributes = window.getAttributes();
         // Full width. Unlike the heart-rate dialog, attributes is not null-checked here.
         attributes.width = -1;
         WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
      }

      // Confirm starts disabled. The agree checkbox gets its own listener on the next line.
      this.getBinding().confirmButton.setEnabled(false);
      this.getBinding().agreeCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this));
      // Action codes must match DialogButtonListener: 0 cancel, 1 agreement page, 2 privacy page,
      // 3 confirm.
      this.getBinding().cancelButton.setOnClickListener(new DialogButtonListener(this, 0));
      this.getBinding().userAgreeText.setOnClickListener(new DialogButtonListener(this, 1));
      this.getBinding().privacyText.setOnClickListener(new DialogButtonListener(this, 2));
      this.getBinding().confirmButton.setOnClickListener(new DialogButtonListener(this, 3));
   }

   @Override
   public void dismiss() {
      // Makes dismiss a no-op once hidden, so a callback that dismisses first does not clash.
      if (this.isShowing()) {
         super.dismiss();
      }

   }

   public UserAgreeDialog(Context context, a5.a_2<q4.l_2> onConfirm, a5.a_2<q4.l_2> onCancel) {
      x3.f_2.e(context, "context");
      super(context);
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.binding$delegate = p4.f_2.s(new UserAgreeBindingFactory(context));
   }

   static {
      DEFAULT_STATE = 0;
   }
}
