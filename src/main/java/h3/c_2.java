/*
 * Binds a BottomSheetBehavior to an int. When callback a fires, it calls A with that int and
 * returns true, whatever the view or arguments are.
 */
package h3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f0.d_2;

public class c_2 implements d_2 {
    public final BottomSheetBehavior b;
    public final int a;

    public c_2(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.b = bottomSheetBehavior;
        this.a = i;
    }

    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        this.b.A(this.a);
        return true;
    }
}
