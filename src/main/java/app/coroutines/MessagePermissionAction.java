/*
 * Wraps MessageActivity.permissionRight as a Kotlin no-argument function reference so that code
 * expecting a Function0 can call it. Invoking it starts the notification service on the receiver,
 * which must be a MessageActivity for the cast to succeed, and then returns Unit.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class MessagePermissionAction extends FunctionReference implements Function0 {
   public MessagePermissionAction(Object receiver) {
      super(0, receiver, MessageActivity.class, "permissionRight", "permissionRight()V", 0);
   }

   public final void permissionRight() {
      MessageActivity activity = (MessageActivity)this.receiver;
      activity.startNotificationService();
   }

   @Override
   public Object invoke() {
      permissionRight();
      return Unit.INSTANCE;
   }
}
