package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.InputBinding;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-line text input (the watch's new name). The confirm button hands the text to onConfirm once
 * it passes InputClickListener's check.
 */
public final class InputDialog extends Dialog {
    public final Function1<String, Unit> onConfirm;
    public final Lazy bindingLazy;

    public InputDialog(Context context, Function1<? super String, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    public final InputBinding getBinding() {
        return (InputBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            WindowStyler.applyDialogWindow(window, R.color.transparent, 17, R.style.dialognull);
        }
        getBinding().inputCancel.setOnClickListener(new InputClickListener(this, 0));
        getBinding().rootView.findViewById(R.id.input_right).setOnClickListener(new InputClickListener(this, 1));
    }

    private static InputBinding inflateBinding(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.input_dialog, null, false);
        int i = R.id.input_cancel;
        TextView inputCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.input_cancel);
        if (inputCancel != null) {
            i = R.id.input_title;
            TextView inputTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.input_title);
            if (inputTitle != null) {
                i = R.id.input_area_edit_text;
                EditText inputAreaEditText = (EditText) ViewBindings.findChildViewById(inflate, R.id.input_area_edit_text);
                if (inputAreaEditText != null) {
                    return new InputBinding((LinearLayout) inflate, inputCancel, inputTitle, inputAreaEditText);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
