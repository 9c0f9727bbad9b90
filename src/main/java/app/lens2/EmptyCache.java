/*
 * BaseCache built with null, offered as a reusable INSTANCE; adds no behaviour.
 */
package app.lens2;

public final class EmptyCache extends BaseCache {
    /** Shared instance. */
    public static final EmptyCache INSTANCE = new EmptyCache();

    public EmptyCache() {
        super(null);
    }
}
