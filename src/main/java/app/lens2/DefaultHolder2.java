/*
 * Shared CacheBase singleton constructed with the argument 1.
 */
package app.lens2;

public final class DefaultHolder2 extends CacheBase {

    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();

    public DefaultHolder2() {
        super(1);
    }
}
