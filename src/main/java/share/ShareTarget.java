package share;

/**
 * An app whose notifications are forwarded to the watch (NetworkCache.getAppsInstance()).
 */
public class ShareTarget {
    public final String packageName;
    public final int categoryId;
    public final int level;

    public ShareTarget(String packageName, int categoryId, int level) {
        this.packageName = packageName;
        this.categoryId = categoryId;
        this.level = level;
    }
}
