package app.lens2;

/**
 * Shared instance whose text form is always "Reset": what ResultStreamMapper emits for ResetResult.
 */
public final class ResetSignal {
    public static final ResetSignal INSTANCE = new ResetSignal();

    public ResetSignal() {
    }

    @Override
    public String toString() {
        return "Reset";
    }
}
