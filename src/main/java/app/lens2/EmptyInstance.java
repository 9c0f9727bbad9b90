/*
 * Singleton StatusBase built with null and shared through INSTANCE.
 */
package app.lens2;

public final class EmptyInstance extends StatusBase {
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    public EmptyInstance() {
        super(null);
    }
}
