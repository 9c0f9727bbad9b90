package app.lens2;

/**
 * Shared singleton INSTANCE; its constructor passes null to BaseHolder7.
 */
public final class PausedState extends BaseHolder7 {
    public static final PausedState INSTANCE = new PausedState();

    public PausedState() {
        super(null);
    }
}
