package app.lens2;

/**
 * Shared instance whose text form is always "Reset": the lens session result that ResultStreamMapper
 * turns into ResetSignal.
 */
public final class ResetResult extends BaseTransport {
    public static final ResetResult INSTANCE = new ResetResult();

    public ResetResult() {
        super(null);
    }

    @Override
    public String toString() {
        return "Reset";
    }
}
