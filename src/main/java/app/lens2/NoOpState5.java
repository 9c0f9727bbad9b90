package app.lens2;

// Missing from the first commit: SwitchableFunction's kind 24 maps the Sentinel message to NoOpState5.INSTANCE; MultiKindOperator's kind 24 maps it to EmptyState20. A BaseEmitter: ToggleActionTransformer reads it from ItemStreamHolder's actions.
public final class NoOpState5 extends BaseEmitter {
    public static final NoOpState5 INSTANCE = new NoOpState5();

    private NoOpState5() {
    }
}
