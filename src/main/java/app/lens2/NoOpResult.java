package app.lens2;

// Missing from the first commit: DispatchFunction2's IGNORE_EVENT (kind 7) maps an EmptyMarker to NoOpResult.INSTANCE.
public final class NoOpResult {
    public static final NoOpResult INSTANCE = new NoOpResult();

    private NoOpResult() {
    }
}
