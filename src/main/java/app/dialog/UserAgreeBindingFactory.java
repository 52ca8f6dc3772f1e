/*
 * Builds the user-agreement dialog's binding from its layout, checking five child views one after
 * another and throwing as soon as one is missing. The found views and the root, cast to
 * LinearLayout, go into a UserAgreeBinding.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.UserAgreeBinding;

import com.example.administrator.hgck_watch.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class UserAgreeBindingFactory extends Lambda<UserAgreeBinding> implements Function0<UserAgreeBinding> {
   public final Context context;

   public UserAgreeBindingFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final UserAgreeBinding invoke() {
      View root = LayoutInflater.from(this.context).inflate(R.layout.use_agree_dialog, null, false);
      // missingId is updated before every lookup, so the exception below names the first absent
      // view.
      int missingId = R.id.use_agree_cancel;
      TextView cancelButton = (TextView)ViewBindings.findChildViewById(root, R.id.use_agree_cancel);
      if (cancelButton != null) {
         missingId = R.id.use_agree_confirm;
         TextView confirmButton = (TextView)ViewBindings.findChildViewById(root, R.id.use_agree_confirm);
         if (confirmButton != null) {
            missingId = R.id.use_agree_privacy;
            TextView privacyText = (TextView)ViewBindings.findChildViewById(root, R.id.use_agree_privacy);
            if (privacyText != null) {
               missingId = R.id.use_agree_radiobutton;
               // This ID is looked up as a CheckBox, and the binding stores it as agreeCheckBox.
               CheckBox agreeCheckBox = (CheckBox)ViewBindings.findChildViewById(root, R.id.use_agree_radiobutton);
               if (agreeCheckBox != null) {
                  missingId = R.id.use_agree_useragree;
                  TextView userAgreeText = (TextView)ViewBindings.findChildViewById(root, R.id.use_agree_useragree);
                  if (userAgreeText != null) {
                     return new UserAgreeBinding((LinearLayout)root, cancelButton, confirmButton, privacyText, agreeCheckBox, userAgreeText);
                  }
               }
            }
         }
      }

      // Example: if the cancel and confirm views exist but use_agree_privacy does not, the message
      // ends with the privacy view's resource name, and the later two views are never looked up.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
