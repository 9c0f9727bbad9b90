/*
 * Shared singleton BaseHandler3, built with null passed to its parent.
 */
package app.lens2;

public final class EmptyDisplay extends BaseHandler3 {
    public static final EmptyDisplay INSTANCE = new EmptyDisplay();

    public EmptyDisplay() {
        super(null);
    }
}
