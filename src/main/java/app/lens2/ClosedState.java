/*
 * Field-less session state exposing one shared INSTANCE, built with a null superclass argument.
 */
package app.lens2;

public final class ClosedState extends SessionState {
    public static final ClosedState INSTANCE = new ClosedState();

    public ClosedState() {
        super(null);
    }
}
