/*
 * A Kotlin lambda of no arguments that, when invoked, sets one captured string as the step line
 * view's value on ShareStepActivity's binding. It is the single-value counterpart of
 * ShareStepListSetter.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareStepValueSetter extends Lambda<Unit> implements Function0<Unit> {
   public final ShareStepActivity activity;
   public final String value;

   public ShareStepValueSetter(ShareStepActivity activity, String value) {
      super(0);
      this.activity = activity;
      this.value = value;
   }

   public final void applyValue() {
      ShareStepActivity activity = this.activity;
      activity.getBinding().shareStepLine.setValue(this.value);
   }

   @Override
   public Unit invoke() {
      applyValue();
      return Unit.INSTANCE;
   }
}
