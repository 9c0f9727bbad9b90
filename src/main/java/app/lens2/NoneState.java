/*
 * Singleton state with no fields of its own, reached through INSTANCE.
 */
package app.lens2;

public final class NoneState extends AbstractLensBase {
    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {
        super(null);
    }
}
