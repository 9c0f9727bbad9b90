/*
 * Stateless singleton, exposed as INSTANCE, passing null to its base.
 */
package app.lens2;

public final class EmptyState27 extends BaseAdapter3 {
    public static final EmptyState27 INSTANCE = new EmptyState27();

    public EmptyState27() {
        super(null);
    }
}
