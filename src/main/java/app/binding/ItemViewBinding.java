/*
 * Wraps the views of an item layout that comes in three shapes. Each constructor records its shape
 * in variant, so code reading root or badge can choose the right cast. Variants 0 and 1 have a
 * LinearLayout root and variant 2 a ConstraintLayout root; only variant 0 takes a TextView badge.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding {
    /**
     * Typed Object because the root is a LinearLayout for variants 0 and 1 and a ConstraintLayout
     * for variant 2.
     */
    public final Object root;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * badge is a TextView for variant 0 and an ImageView for variants 1 and 2, so check before
     * casting.
     */
    public final Object badge;

    public final TextView value;

    // tells which constructor built this binding
    public final int variant;

    /**
     * Sets variant 1: a LinearLayout root with an ImageView badge.
     */
    public ItemViewBinding(LinearLayout rootView,
                            ImageView icon, TextView title, TextView subtitle,
                            ImageView badge, TextView value) {
        this.variant = 1;
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.value = value;
    }

    /**
     * The argument order differs from the first constructor: title comes before icon, and value
     * before badge.
     */
    public ItemViewBinding(LinearLayout rootView, TextView title,
                            ImageView icon, TextView subtitle, TextView value,
                            TextView badge) {
        this.variant = 0;
        this.root = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.badge = badge;
    }


    /**
     * Sets variant 2. Its arguments come in the same order as the variant 1 constructor; only the
     * root type differs.
     */
    public ItemViewBinding(ConstraintLayout rootView, ImageView icon, TextView title, TextView subtitle, ImageView badge, TextView value) {
        this.variant = 2;
        root = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.value = value;
    }

    /**
     * Both branches return the same object. For variant 0, the LinearLayout cast throws
     * ClassCastException if root is anything else; the other variants only need it to be a View.
     */
    public View getRoot() {
        switch (variant) {
            case 0: {
                LinearLayout rootView = (LinearLayout) root;
                return rootView;
            }
            default: {
                View rootView = (View) root;
                return rootView;
            }
        }
    }


}
