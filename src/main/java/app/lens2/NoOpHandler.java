/*
 * Shared singleton AbstractHandler built with a null argument; it adds no behavior.
 */
package app.lens2;

public final class NoOpHandler extends AbstractHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(null);
    }
}
