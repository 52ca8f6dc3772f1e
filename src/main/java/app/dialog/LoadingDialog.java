/*
 * Shows a non-cancelable loading indicator on a transparent window. show and dismiss turn the
 * indicator view's running flag on and off, so its running state follows the dialog's visibility.
 * The binding is inflated lazily on first access.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.binding.LoadingBinding;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LoadingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadingDialog extends Dialog {
   public final Lazy binding$delegate;

   public final LoadingBinding getBinding() {
      return (LoadingBinding)this.binding$delegate.getValue();
   }

   @Override
   public void dismiss() {
      this.getBinding().loadingView.running = false;
      super.dismiss();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      // Back presses do not close it; code must call dismiss.
      this.setCancelable(false);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(R.color.transparent);
      }

   }

   @Override
   public void show() {
      LoadingView loadingView = this.getBinding().loadingView;
      // Setting running before invalidate, and both before super.show, lets the first draw already
      // see the running state.
      loadingView.running = true;
      loadingView.invalidate();
      super.show();
   }

   public LoadingDialog(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.binding$delegate = LazyKt.lazy(new LoadingBindingFactory(context));
   }
}
