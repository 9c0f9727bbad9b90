/*
 * Singleton state with no payload that prints as Activated; its base is built with null.
 */
package app.lens2;

public final class ActivatedState extends BaseTransport {
    public static final ActivatedState INSTANCE = new ActivatedState();

    public ActivatedState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Activated";
    }
}
