package app.lens2;

// Missing from the first commit: TypeMapper2's kind 23 turns the EmptyStateHolder event into the playback command NoopAction.INSTANCE.
public final class NoopAction extends AbstractHolder4 {
    public static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
        super(null);
    }
}
