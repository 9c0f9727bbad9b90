package app.lens2;

/**
 * Shared instance, built with a null base value, that ResultToStateMapper gives for HaltedResult.
 */
public final class HaltedState extends AbstractFlipState {
    public static final HaltedState INSTANCE = new HaltedState();

    public HaltedState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Halted";
    }
}
