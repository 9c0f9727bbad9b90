/*
 * Shared singleton NullaryBase, built with null passed to its parent.
 */
package app.lens2;

public final class EmptyLoading extends NullaryBase {
    public static final EmptyLoading INSTANCE = new EmptyLoading();

    public EmptyLoading() {
        super(null);
    }
}
