package app.lens2;

/**
 * Shared instance of BaseRequest, built with a null argument.
 */
public final class NoopSpan extends BaseRequest {
    public static final NoopSpan INSTANCE = new NoopSpan();

    public NoopSpan() {
        super(null);
    }
}
