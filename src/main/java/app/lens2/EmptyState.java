/*
 * Singleton BaseSessionHolder built with a null argument; it adds no members.
 */
package app.lens2;

public final class EmptyState extends BaseSessionHolder {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
