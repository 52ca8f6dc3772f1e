/*
 * Main-thread task posted by notifyDone; running it only checks that its owning action is
 * non-null.
 */
package device.action;

import java.util.Objects;

public class ActionDoneRunnable implements Runnable {

	public final BaseE2Action owner;

	public ActionDoneRunnable(BaseE2Action owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Objects.requireNonNull(owner);
	}

}
