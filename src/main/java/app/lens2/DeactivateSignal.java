package app.lens2;

/**
 * Shared instance whose text form is always "Deactivate": what ResultStreamMapper emits for a
 * DeactivateAction or an InactiveResult.
 */
public final class DeactivateSignal {
    public static final DeactivateSignal INSTANCE = new DeactivateSignal();

    public DeactivateSignal() {
    }

    @Override
    public String toString() {
        return "Deactivate";
    }
}
