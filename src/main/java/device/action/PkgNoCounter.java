/*
 * Holds the process-wide counter that buildPackage reduces modulo 255 into packet numbers.
 */
package device.action;

import java.util.concurrent.atomic.AtomicInteger;

public class PkgNoCounter {

	public static PkgNoCounter instance;

	public static Object lock = new Object();
	public static AtomicInteger pkgCounter = new AtomicInteger();

}
