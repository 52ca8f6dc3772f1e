/*
 * Builds the match-code dialog's binding from its layout by looking up six child views in a fixed
 * order, failing fast if any is absent. Each found view becomes a MatchCodeBinding constructor
 * argument, together with the root cast to LinearLayout.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.MatchCodeBinding;

import com.example.administrator.hgck_watch.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class MatchCodeBindingFactory extends Lambda<MatchCodeBinding> implements Function0<MatchCodeBinding> {
   public final Context context;

   public MatchCodeBindingFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final MatchCodeBinding invoke() {
      View root = LayoutInflater.from(this.context).inflate(R.layout.match_code_dialog, null, false);
      // missingId always holds the ID of the lookup being tried, so when the nested checks fall
      // through it names the first view that was not found.
      int missingId = R.id.code_cancel;
      TextView cancelButton = (TextView)ViewBindings.findChildViewById(root, R.id.code_cancel);
      if (cancelButton != null) {
         missingId = R.id.code_first;
         TextView firstText = (TextView)ViewBindings.findChildViewById(root, R.id.code_first);
         if (firstText != null) {
            missingId = R.id.code_fourth;
            TextView fourthText = (TextView)ViewBindings.findChildViewById(root, R.id.code_fourth);
            if (fourthText != null) {
               missingId = R.id.code_right;
               TextView rightButton = (TextView)ViewBindings.findChildViewById(root, R.id.code_right);
               if (rightButton != null) {
                  missingId = R.id.code_second;
                  TextView secondText = (TextView)ViewBindings.findChildViewById(root, R.id.code_second);
                  if (secondText != null) {
                     missingId = R.id.code_third;
                     TextView thirdText = (TextView)ViewBindings.findChildViewById(root, R.id.code_third);
                     if (thirdText != null) {
                        // The argument order is cancel, first, fourth, right, second, third, which
                        // is the lookup order, not the digit order.
                        return new MatchCodeBinding((LinearLayout)root, cancelButton, firstText, fourthText, rightButton, secondText, thirdText);
                     }
                  }
               }
            }
         }
      }

      // Example: if code_cancel, code_first and code_fourth exist but code_right does not, the
      // message ends with code_right's resource name.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
