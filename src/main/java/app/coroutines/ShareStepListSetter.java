/*
 * A Kotlin lambda of no arguments that, when invoked, hands the captured list of strings to the
 * step line view on ShareStepActivity's binding. The list is passed on as held, with no copy made
 * here.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareStepListSetter extends Lambda<Unit> implements Function0<Unit> {
   public final ShareStepActivity activity;
   public final List<String> values;

   public ShareStepListSetter(ShareStepActivity activity, List<String> values) {
      super(0);
      this.activity = activity;
      this.values = values;
   }

   public final void applyValues() {
      ShareStepActivity activity = this.activity;
      activity.getBinding().shareStepLine.setValueList(this.values);
   }

   @Override
   public Unit invoke() {
      applyValues();
      return Unit.INSTANCE;
   }
}
