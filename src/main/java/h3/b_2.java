/*
 * Keeps a BottomSheetBehavior for an n_2.a_2 callback; apart from the constructor, the class
 * declares no methods.
 */
package h3;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import s3.n_2;

public class b_2 implements n_2.a_2 {
    public final BottomSheetBehavior a;

    public b_2(BottomSheetBehavior bottomSheetBehavior) {
        this.a = bottomSheetBehavior;
    }
}
