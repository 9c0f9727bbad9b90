package app.lens2;

// Missing from the first commit: SwitchableFunction's kind 24 maps the Sentinel message to NoOpState5.INSTANCE; MultiKindOperator's kind 24 maps it to EmptyState20.
public final class NoOpState5 {
    public static final NoOpState5 INSTANCE = new NoOpState5();

    private NoOpState5() {
    }
}
