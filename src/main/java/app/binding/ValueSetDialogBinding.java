package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import app.util.GraphicsUtils;

public final class ValueSetDialogBinding {
  public final LinearLayout rootView;

  public final TextView valueCancel;

  public final TextView valueRight;

  public final TextView valueTitle;

  public final WheelPicker valueWheel;

  public ValueSetDialogBinding(LinearLayout rootView,
      TextView valueCancel, TextView valueRight, TextView valueTitle,
      WheelPicker valueWheel) {
    this.rootView = rootView;
    this.valueCancel = valueCancel;
    this.valueRight = valueRight;
    this.valueTitle = valueTitle;
    this.valueWheel = valueWheel;
  }

  public static ValueSetDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The root must be a
    // LinearLayout, or the cast below throws.
    View root = inflater.inflate(R.layout.valueset_dialog, null, false);

    int id;
    // id is updated before each lookup, so the exception names the first missing view. Every break
    // falls through to the throw.
    missingId:
    {
      id = R.id.value_cancel;
      // Only root's descendants are searched, never root itself.
      TextView valueCancel = GraphicsUtils.findViewInTree(root, R.id.value_cancel);
      if (valueCancel != null) {
        id = R.id.value_right;
        TextView valueRight = GraphicsUtils.findViewInTree(root, R.id.value_right);
        if (valueRight != null) {
          id = R.id.value_title;
          TextView valueTitle = GraphicsUtils.findViewInTree(root, R.id.value_title);
          if (valueTitle != null) {
            id = R.id.value_wheel;
            WheelPicker valueWheel = GraphicsUtils.findViewInTree(root, R.id.value_wheel);
            if (valueWheel != null) {

              return new ValueSetDialogBinding((LinearLayout) root, valueCancel, valueRight,
                      valueTitle, valueWheel);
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
