package notify;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The uids of forwarded notifications, a sequence of their own.
 */
public class UidGenerator {

    public static UidGenerator instance;

    public static Object lock = new Object();
    public AtomicInteger uidCounter = new AtomicInteger();

}
