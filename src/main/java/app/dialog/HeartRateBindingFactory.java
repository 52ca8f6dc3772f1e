/*
 * Supplies the lazy builder for the heart-rate picker. Each invoke inflates a new value-set
 * binding from the captured context, and the dialog's lazy wrapper calls it at most once.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding.ValueSetDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeartRateBindingFactory extends Lambda<ValueSetDialogBinding> implements Function0<ValueSetDialogBinding> {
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
