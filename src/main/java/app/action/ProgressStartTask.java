/*
 * Runnable that callbackProgressStart posts; when run, it only checks that its action is non-null.
 */
package app.action;

import java.util.Objects;

 public class ProgressStartTask implements Runnable{

     public final BaseAction action;

     public ProgressStartTask(BaseAction action) {
         this.action = action;
     }

     @Override
     public void run() {
         Objects.requireNonNull(action);
     }
 }
