package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding.ValueSetDialogBinding;

/**
 * Inflates the picker layout when the dialog's binding is first requested.
 */
public final class HeartRateBindingFactory extends b5.k_2<ValueSetDialogBinding> implements a5.a_2<ValueSetDialogBinding> {
   public final Context context;

   public HeartRateBindingFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final ValueSetDialogBinding invoke() {
      return ValueSetDialogBinding.inflate(LayoutInflater.from(this.context));
   }
}
