package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.GraphicsUtils;

import com.example.administrator.hgck_watch.R;

public final class NotificationDialogBinding {
  public final LinearLayout rootView;

  public final TextView notificationCancel;

  public final TextView notificationMessage;

  public final TextView notificationRight;

  public final TextView notificationTitle;

  public NotificationDialogBinding(LinearLayout rootView,
      TextView notificationCancel, TextView notificationMessage,
      TextView notificationRight, TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationCancel = notificationCancel;
    this.notificationMessage = notificationMessage;
    this.notificationRight = notificationRight;
    this.notificationTitle = notificationTitle;
  }

  public static NotificationDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The root must be a
    // LinearLayout, or the cast below throws.
    View root = inflater.inflate(R.layout.notification_dialog, null, false);

    int id;
    // id is set before each lookup, so the exception names the first view missing in this order.
    // Every break jumps straight to the throw.
    missingId:
    {
      id = R.id.notification_cancel;
      // Lookups search only root's descendants, never root itself.
      TextView notificationCancel = GraphicsUtils.findViewInTree(root, R.id.notification_cancel);
      if (notificationCancel != null) {
        id = R.id.notification_message;
        TextView notificationMessage = GraphicsUtils.findViewInTree(root, R.id.notification_message);
        if (notificationMessage != null) {
          id = R.id.notification_right;
          TextView notificationRight = GraphicsUtils.findViewInTree(root, R.id.notification_right);
          if (notificationRight != null) {
            id = R.id.notification_title;
            TextView notificationTitle = GraphicsUtils.findViewInTree(root, R.id.notification_title);
            if (notificationTitle != null) {

              return new NotificationDialogBinding((LinearLayout) root, notificationCancel,
                      notificationMessage, notificationRight, notificationTitle);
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
