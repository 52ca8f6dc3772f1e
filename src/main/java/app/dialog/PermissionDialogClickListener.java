/*
 * Click handler for PermissionDialog's buttons, chosen by the action code PermissionDialog passes
 * in onCreate.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener(PermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // 0 cancels, any other action runs the settings callback first
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            PermissionDialog permissionDialog = this.dialog;
            Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
            // onSettings runs while the dialog is still showing; if it throws, dismiss is never
            // reached and the dialog stays open.
            permissionDialog.onSettings.invoke();
            permissionDialog.dismiss();
            return;
        }
        // Cancel closes without invoking onSettings.
        PermissionDialog permissionDialog = this.dialog;
        Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
        permissionDialog.dismiss();
    }
}
