/*
 * Inflates the value dialog layout and collects its title, its cancel and confirm labels and a
 * WheelPicker into final fields. The single inflate(LayoutInflater) method finds each child with
 * GraphicsUtils.findViewInTree. It throws NullPointerException with the resource name of the first
 * child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import app.util.GraphicsUtils;

public final class ValueSetDialogBinding {
  public final LinearLayout root;

  public final TextView cancelButton;

  public final TextView confirmButton;

  public final TextView titleText;

  public final WheelPicker wheelPicker;

  public ValueSetDialogBinding(LinearLayout root,
      TextView cancelButton, TextView confirmButton, TextView titleText,
      WheelPicker wheelPicker) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.wheelPicker = wheelPicker;
  }

  public static ValueSetDialogBinding inflate(LayoutInflater inflater) {
    // There is no parent and no attach option, so the caller gets a detached root.
    View root = inflater.inflate(R.layout.valueset_dialog, null, false);

    int id;
    // Each step sets id before its lookup. Any failed lookup breaks out of the block to the throw
    // below, which names that id. The lookup order is cancel, right, title, wheel.
    missingId:
    {
      id = R.id.value_cancel;
      TextView cancelButton = GraphicsUtils.findViewInTree(root, R.id.value_cancel);
      if (cancelButton != null) {
        id = R.id.value_right;
        TextView confirmButton = GraphicsUtils.findViewInTree(root, R.id.value_right);
        if (confirmButton != null) {
          id = R.id.value_title;
          TextView titleText = GraphicsUtils.findViewInTree(root, R.id.value_title);
          if (titleText != null) {
            id = R.id.value_wheel;
            WheelPicker wheelPicker = GraphicsUtils.findViewInTree(root, R.id.value_wheel);
            if (wheelPicker != null) {

              // Reached only when all four views were found; a root that is not a LinearLayout
              // throws ClassCastException.
              return new ValueSetDialogBinding((LinearLayout) root, cancelButton, confirmButton,
                      titleText, wheelPicker);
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
