/*
 * Inflates the notification dialog layout and finds its title, message and two button labels,
 * holding them in final fields. The only entry point is inflate(LayoutInflater), so a view
 * inflated elsewhere cannot be wrapped. A missing child throws NullPointerException with that
 * view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.GraphicsUtils;

import com.example.administrator.hgck_watch.R;

public final class NotificationDialogBinding {
  public final LinearLayout root;

  public final TextView cancelButton;

  public final TextView messageText;

  public final TextView confirmButton;

  public final TextView titleText;

  public NotificationDialogBinding(LinearLayout root,
      TextView cancelButton, TextView messageText,
      TextView confirmButton, TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  public static NotificationDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root has no LayoutParams from a parent and is left
    // unattached.
    View root = inflater.inflate(R.layout.notification_dialog, null, false);

    int id;
    // id always holds the view being looked up. Every break out of this labeled block therefore
    // reaches the throw below naming the missing view, while success returns from inside the
    // block.
    missingId:
    {
      id = R.id.notification_cancel;
      // findViewInTree searches only root's children, in this order: cancel, message, right,
      // title.
      TextView cancelButton = GraphicsUtils.findViewInTree(root, R.id.notification_cancel);
      if (cancelButton != null) {
        id = R.id.notification_message;
        TextView messageText = GraphicsUtils.findViewInTree(root, R.id.notification_message);
        if (messageText != null) {
          id = R.id.notification_right;
          TextView confirmButton = GraphicsUtils.findViewInTree(root, R.id.notification_right);
          if (confirmButton != null) {
            id = R.id.notification_title;
            TextView titleText = GraphicsUtils.findViewInTree(root, R.id.notification_title);
            if (titleText != null) {

              // A root that is not a LinearLayout throws ClassCastException here.
              return new NotificationDialogBinding((LinearLayout) root, cancelButton,
                      messageText, confirmButton, titleText);
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    String missingId1 = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

}
