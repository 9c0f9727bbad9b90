/*
 * CacheBase subclass exposed as INSTANCE, always constructed with argument 1.
 */
package app.lens2;

public final class DefaultMapper extends CacheBase {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    public DefaultMapper() {
        super(1);
    }
}
