/*
 * AbstractSourceBase with no state, shared through INSTANCE; it passes null to its superclass.
 */
package app.lens2;

public final class NoOpState extends AbstractSourceBase {
    public static final NoOpState INSTANCE = new NoOpState();

    public NoOpState() {
        super(null);
    }
}
