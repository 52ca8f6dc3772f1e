/*
 * Builds the loading dialog's binding by hand. It inflates the loading layout without a parent,
 * looks up the loading view by ID, and wraps both in a LoadingBinding.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.LoadingBinding;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LoadingView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class LoadingBindingFactory extends Lambda<LoadingBinding> implements Function0<LoadingBinding> {
   public final Context context;

   public LoadingBindingFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final LoadingBinding invoke() {
      View root = LayoutInflater.from(this.context).inflate(R.layout.loading_dialog, null, false);
      LoadingView loadingView = (LoadingView)ViewBindings.findChildViewById(root, R.id.loading);
      // A missing loading view throws NullPointerException naming the resource, so a broken layout
      // fails on first use.
      if (loadingView != null) {
         // The cast requires the layout's root to be a LinearLayout.
         return new LoadingBinding((LinearLayout)root, loadingView);
      } else {
         String resourceName = root.getResources().getResourceName(R.id.loading);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
