/*
 * Shows a four-character code with two answer buttons and reports the user's choice through
 * onResult. setCode fills the four digit views and shows the dialog. The buttons pass false or
 * true to onResult and then close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import app.binding.MatchCodeBinding;

import com.example.administrator.hgck_watch.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class MatchCodeDialog extends Dialog {
   public final Lazy binding$delegate;
   /**
    * May stay null; the button listener then only dismisses.
    */
   public Function1<? super Boolean, Unit> onResult;

   public final MatchCodeBinding getBinding() {
      return (MatchCodeBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      // Not cancelable, so the dialog closes only through one of the two buttons or a direct
      // dismiss call.
      this.setCancelable(false);
      Window window = this.getWindow();
      if (window != null) {
         window.getAttributes().width = -1;
         window.setBackgroundDrawableResource(R.color.transparent);
         window.setWindowAnimations(R.style.dialognull);
      }

      // Action 0 answers false and action 1 answers true.
      this.getBinding().cancelButton.setOnClickListener(new BooleanChoiceClickListener(this, 0));
      this.getBinding().rightButton.setOnClickListener(new BooleanChoiceClickListener(this, 1));
   }

   public final void setCode(String code) {
      // getBinding can run here before onCreate; the lazy binding is then inflated now and reused
      // when onCreate sets the content view.
      TextView textView = this.getBinding().firstText;
      // The code needs at least four characters: a shorter one throws
      // StringIndexOutOfBoundsException before the dialog is shown, and characters past the fourth
      // are ignored. Example: "4827" puts 4, 8, 2 and 7 into the first to fourth views.
      String digit = code.substring(0, 1);
      Intrinsics.checkNotNullExpressionValue(digit, "this as java.lang.String…ing(startIndex, endIndex)");
      textView.setText((CharSequence)digit);
      textView = this.getBinding().secondText;
      digit = code.substring(1, 2);
      Intrinsics.checkNotNullExpressionValue(digit, "this as java.lang.String…ing(startIndex, endIndex)");
      textView.setText((CharSequence)digit);
      textView = this.getBinding().thirdText;
      digit = code.substring(2, 3);
      Intrinsics.checkNotNullExpressionValue(digit, "this as java.lang.String…ing(startIndex, endIndex)");
      textView.setText((CharSequence)digit);
      textView = this.getBinding().fourthText;
      digit = code.substring(3, 4);
      Intrinsics.checkNotNullExpressionValue(digit, "this as java.lang.String…ing(startIndex, endIndex)");
      textView.setText((CharSequence)digit);
      this.show();
   }

   @Override
   public void dismiss() {
      if (this.isShowing()) {
         super.dismiss();
      }

   }

   public MatchCodeDialog(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.binding$delegate = LazyKt.lazy(new MatchCodeBindingFactory(context));
   }
}
