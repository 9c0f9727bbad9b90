/*
 * Stateless ConfigBase shared through the INSTANCE singleton.
 */
package app.lens2;

public final class NoopState extends ConfigBase {
    public static final NoopState INSTANCE = new NoopState();

    public NoopState() {
        super(null);
    }
}
