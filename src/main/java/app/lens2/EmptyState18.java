/*
 * Singleton built at class load that passes null to its parent constructor.
 */
package app.lens2;

public final class EmptyState18 extends DescriptorHolder {
    public static final EmptyState18 INSTANCE;

    static {
        EmptyState18 instance = new EmptyState18();
        INSTANCE = instance;
    }

    public EmptyState18() {
        super(null);
    }
}
