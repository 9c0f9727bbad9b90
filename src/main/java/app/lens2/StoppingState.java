/*
 * A singleton named state whose base receives the name Stopping and null.
 */
package app.lens2;

public final class StoppingState extends NamedResource {
    public static final StoppingState INSTANCE = new StoppingState();

    public StoppingState() {
        super("Stopping", null);
    }
}
