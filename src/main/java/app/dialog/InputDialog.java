/*
 * Centered one-line input dialog whose view is inflated lazily from InputBinding on the first
 * getBinding call. onCreate sets that view as the content and applies gravity 17, the value of
 * Gravity.CENTER, with the dialognull style. It then routes the cancel and confirm taps to
 * InputClickListener as actions 0 and 1.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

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
        // The lambda captures the context, so inflation waits until something first asks for the
        // binding, normally onCreate.
        this.bindingLazy = LazyKt.lazy(() -> InputBinding.inflate(LayoutInflater.from(context)));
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
        getBinding().inputRight.setOnClickListener(new InputClickListener(this, 1));
    }
}
