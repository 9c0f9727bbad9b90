package app.lens2;

/**
 * The single empty capture state that ItemDiffer2 and StateDiffer compare the old and new states
 * against (the one case their when-expressions know).
 */
public final class EmptyStateThree extends AbstractCapture {
    public static final EmptyStateThree INSTANCE = new EmptyStateThree();

    public EmptyStateThree() {
    }
}
