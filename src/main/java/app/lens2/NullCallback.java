package app.lens2;

/**
 * Shared singleton of CallbackBase, constructed with a null argument.
 */
public final class NullCallback extends CallbackBase {

    public static final NullCallback INSTANCE = new NullCallback();

    public NullCallback() {
        super(null);
    }
}
