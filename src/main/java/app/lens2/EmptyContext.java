/*
 * Shared singleton context whose ContextBase part is built with a null argument.
 */
package app.lens2;

public final class EmptyContext extends ContextBase implements ActivityState {
    public static final EmptyContext INSTANCE = new EmptyContext();

    public EmptyContext() {
        super(null);
    }
}
