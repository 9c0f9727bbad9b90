package app.lens2;

/**
 * Shared instance of ResultBase, built with a null argument.
 */
public final class NullCursor extends ResultBase {
    public static final NullCursor INSTANCE = new NullCursor();

    public NullCursor() {
        super(null);
    }
}
