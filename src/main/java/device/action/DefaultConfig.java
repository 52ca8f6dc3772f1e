/*
 * Holds one shared static default timeout value, 0x14 (20).
 */
package device.action;

public class DefaultConfig {

	public static int defaultTimeout = 0x14;

}
