package app.lens2;

/**
 * Shared singleton of BaseHolder2, constructed with a null argument.
 */
public final class NullSignal extends BaseHolder2 {

    public static final NullSignal INSTANCE = new NullSignal();

    public NullSignal() {
        super(null);
    }
}
