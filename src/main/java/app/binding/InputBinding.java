/*
 * Inflates the dialog layout and holds its views in final fields. Both inflate overloads end in
 * bind, which looks up each required child and throws NullPointerException for the first one
 * missing. bind can also wrap a view that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.example.administrator.hgck_watch.R;

/**
 * The rename dialog: layout/input_dialog.xml with its title, the edit field (inputText) and the
 * cancel and confirm labels.
 */
public final class InputBinding {
  public final LinearLayout rootView;

  public final TextView inputCancel;

  public final TextView inputTitle;

  public final EditText inputText;

  public final TextView inputRight;

  public InputBinding(LinearLayout rootView,
      TextView inputCancel,
      TextView inputTitle,
      EditText inputText,
      TextView inputRight) {
    this.rootView = rootView;
    this.inputCancel = inputCancel;
    this.inputTitle = inputTitle;
    this.inputText = inputText;
    this.inputRight = inputRight;
  }

  public static InputBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  public static InputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than parent, and
    // bind works on that root. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child view; a missing one fails with its resource name. */
  public static InputBinding bind(View root) {
    // findChildViewById searches root's children, not root itself. The checks run in field order,
    // so only the first missing view is reported.
    TextView inputCancel = ViewBindings.findChildViewById(root, R.id.input_cancel);
    if (inputCancel == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.input_cancel));
    }
    TextView inputTitle = ViewBindings.findChildViewById(root, R.id.input_title);
    if (inputTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.input_title));
    }
    EditText inputText = ViewBindings.findChildViewById(root, R.id.input_area_edit_text);
    if (inputText == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.input_area_edit_text));
    }
    TextView inputRight = ViewBindings.findChildViewById(root, R.id.input_right);
    if (inputRight == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.input_right));
    }
    // Reached only after all four lookups pass; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new InputBinding((LinearLayout) root, inputCancel, inputTitle, inputText, inputRight);
  }
}
