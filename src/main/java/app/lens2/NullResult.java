package app.lens2;

/**
 * Shared singleton of AbstractSource, constructed with a null argument.
 */
public final class NullResult extends AbstractSource {
    public static final NullResult INSTANCE = new NullResult();

    public NullResult() {
        super(null);
    }
}
