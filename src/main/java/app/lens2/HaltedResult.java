package app.lens2;

/**
 * Shared instance whose text form is always "Halted". ResultToStateMapper maps it to HaltedState.
 */
public final class HaltedResult extends BaseTransport {
    public static final HaltedResult INSTANCE = new HaltedResult();

    public HaltedResult() {
        super(null);
    }

    @Override
    public String toString() {
        return "Halted";
    }
}
