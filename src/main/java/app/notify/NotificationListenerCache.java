package app.notify;

import java.util.HashSet;
import java.util.Set;

/**
 * The last value of the system's enabled_notification_listeners setting and the package names
 * parsed from it, so the setting is parsed again only when it changes. Both are read and written
 * under lock.
 */
public final class NotificationListenerCache {
    public static final Object lock = new Object();
    public static String cachedString;
    public static Set<String> cachedPackages = new HashSet<>();
}
