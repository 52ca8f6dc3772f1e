/*
 * Acts as a one-argument Kotlin function reference to ShareFootprintActivity.updateLastCity. The
 * generic invoke casts its argument to String and calls the typed invoke, which shows or hides the
 * two last-city views together and then sets the city text.
 */
package app.coroutines;

import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ShareFootprintCityUpdater extends FunctionReference implements Function1 {
   public ShareFootprintCityUpdater(Object receiver) {
      super(1, receiver, ShareFootprintActivity.class, "updateLastCity", "updateLastCity(Ljava/lang/String;)V", 0);
   }

   public final void invoke(String city) {
      ShareFootprintActivity activity = (ShareFootprintActivity)this.receiver;
      View lastCity = activity.getBinding().shareFootprintLastCity;
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both views end up with the same value:
      // shown for a known city, gone for an empty one.
      boolean empty = city.length() == 0;
      int cityVisibility;
      if (empty) {
         cityVisibility = 8;
      } else {
         cityVisibility = 0;
      }

      lastCity.setVisibility(cityVisibility);
      View lastView = activity.getBinding().shareFootprintLastView;
      boolean notEmpty = city.length() != 0;
      int viewVisibility;
      if (notEmpty) {
         viewVisibility = 0;
      } else {
         viewVisibility = 8;
      }

      lastView.setVisibility(viewVisibility);
      // The text is set even when empty, so the hidden view holds no earlier city.
      activity.getBinding().shareFootprintLastCity.setText(city);
   }

   @Override
   public Object invoke(Object city) {
      // A non-String argument fails this cast, and a null one fails at city.length() in the typed
      // invoke.
      invoke((String)city);
      return Unit.INSTANCE;
   }
}
