/*
 * Shared single instance of AbstractTypedBase, constructed with zero.
 */
package app.lens2;

public final class DefaultSingleton extends AbstractTypedBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    public DefaultSingleton() {
        super(0);
    }
}
