/*
 * Posted by run on progress changes; keeps only the owner and checks it is non-null.
 */
package device.action;

import java.util.Objects;

public class ProgressRunnable implements Runnable {

	public final BaseE2Action owner;

	public ProgressRunnable(BaseE2Action owner, int percent) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Objects.requireNonNull(owner);
	}

}
