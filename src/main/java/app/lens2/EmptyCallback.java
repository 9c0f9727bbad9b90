/*
 * Shared singleton BaseState that passes null to its superclass constructor.
 */
package app.lens2;

public final class EmptyCallback extends BaseState {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(null);
    }
}
