/*
 * Shows a wheel for picking either a maximum or a minimum heart rate, chosen once by the maximum
 * flag. The layout binding is created lazily on first use. onCreate fills the wheel with rate
 * strings and attaches the wheel and button listeners, and the wheel listener writes back into
 * selectedValue and selectedIndex. Callers open it through setHeartRate, which shows the dialog
 * and then moves the wheel to the given rate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.ValueSetDialogBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class HeartRatePickerDialog extends Dialog {
   public final boolean maximum;
   public final Function1<String, Unit> onSelected;
   /**
    * Holds the lazily built binding; read it only through getBinding so the layout is inflated
    * once.
    */
   public final Lazy binding$delegate;
   public String selectedValue;
   public int selectedIndex;

   public final ValueSetDialogBinding getBinding() {
      return (ValueSetDialogBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      Window window = this.getWindow();
      if (window != null) {
         View decorView = window.getDecorView();
         decorView.setPadding(0, 0, 0, 0);
         WindowManager.LayoutParams attributes = window.getAttributes();
         if (attributes != null) {
            attributes.width = -1;
         }

         WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
      }

      int rate;
      String title;
      if (this.maximum) {
         title = "最大心率（bmp）";
      } else {
         title = "最小心率（bmp）";
      }

      this.getBinding().titleText.setText(title);
      WheelPicker wheelPicker = this.getBinding().wheelPicker;
      ArrayList values;
      if (this.maximum) {
         values = new ArrayList();

         // The maximum list holds 51 to 220 inclusive, 170 entries, so position p shows rate p +
         // 51.
         for(rate = 51; rate < 221; ++rate) {
            values.add(String.valueOf(rate));
         }
      } else {
         values = new ArrayList();

         // The minimum list holds 50 to 159 inclusive, 110 entries, so position p shows rate p +
         // 50.
         for(rate = 50; rate < 160; ++rate) {
            values.add(String.valueOf(rate));
         }
      }

      wheelPicker.setData(values);
      this.getBinding().wheelPicker.setOnWheelChangeListener(new HeartRateWheelListener(this));
      this.getBinding().cancelButton.setOnClickListener(new HeartRateButtonListener(this, 0));
      this.getBinding().confirmButton.setOnClickListener(new HeartRateButtonListener(this, 1));
   }

   public final void setHeartRate(String heartRate) {
      Intrinsics.checkNotNullParameter(heartRate, "heartRate");
      // show must come first: on the first call it runs onCreate, which sets the wheel data that
      // the position below refers to.
      this.show();
      boolean isMaximum = this.maximum;
      // A non-numeric string throws NumberFormatException after the dialog is already showing.
      int rate = Integer.parseInt(heartRate);
      // wheel positions start at the lowest listed rate
      int offset;
      if (isMaximum) {
         offset = 51;
      } else {
         offset = 50;
      }

      // Example: with maximum set, heart rate "80" gives position 80 − 51 = 29, the entry "80";
      // without it, the position is 30.
      this.getBinding().wheelPicker.setSelectedItemPosition(rate - offset, false);
   }

   @Override
   public void dismiss() {
      // Only dismisses while showing, so repeated dismiss calls do nothing.
      if (this.isShowing()) {
         super.dismiss();
      }

   }

   public HeartRatePickerDialog(Context context, boolean maximum, Function1<? super String, Unit> onSelected) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.maximum = maximum;
      this.onSelected = (Function1)onSelected;
      this.binding$delegate = LazyKt.lazy(new HeartRateBindingFactory(context));
      this.selectedValue = "";
   }
}
