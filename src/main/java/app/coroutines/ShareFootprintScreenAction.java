/*
 * A no-argument Kotlin function reference to ShareFootprintActivity.screenView. Invoking it
 * launches a coroutine in the activity's lifecycle scope that runs shareFootprintScreenshot, then
 * returns Unit without waiting for that coroutine to finish.
 */
package app.coroutines;

import androidx.lifecycle.LifecycleOwnerKt;
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareFootprintScreenAction extends FunctionReference implements Function0 {
   public ShareFootprintScreenAction(Object receiver) {
      super(0, receiver, ShareFootprintActivity.class, "screenView", "screenView()V", 0);
   }

   public final void screenView() {
      ShareFootprintActivity activity = (ShareFootprintActivity)this.receiver;
      // EmptyCoroutineContext adds nothing, so the coroutine runs with the lifecycle scope's own
      // context and is cancelled along with that scope when the activity is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareFootprintScreenshotCoroutineKt.shareFootprintScreenshot(activity, continuation));
   }

   @Override
   public Object invoke() {
      screenView();
      return Unit.INSTANCE;
   }
}
