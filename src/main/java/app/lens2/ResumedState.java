package app.lens2;

/**
 * Shared singleton INSTANCE; its constructor passes null to AbstractRequestBase2.
 */
public final class ResumedState extends AbstractRequestBase2 {
    public static final ResumedState INSTANCE = new ResumedState();

    public ResumedState() {
        super(null);
    }
}
