/*
 * Sets a dialog window's background drawable, gravity and animation style in one call, shared by
 * the picker and agreement dialogs.
 */
package app.dialog;

import android.view.Window;

public final class WindowStyler {
   public static void applyDialogWindow(Window window, int backgroundResId, int gravity, int animationResId) {
      window.setBackgroundDrawableResource(backgroundResId);
      window.setGravity(gravity);
      window.setWindowAnimations(animationResId);
   }
}
