/*
 * Singleton binding state that prints itself as Deactivate; its constructor passes null to the
 * base class.
 */
package app.lens2;

public final class DeactivateState extends AbstractBindingBase {
    public static final DeactivateState INSTANCE = new DeactivateState();

    public DeactivateState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Deactivate";
    }
}
