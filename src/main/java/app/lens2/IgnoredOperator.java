package app.lens2;

// Missing from the first commit: TypeMapper2's kind 24 tells it from EmptyOperator2 in a BaseHolder4 result and maps it to IgnoringHandler.
public final class IgnoredOperator extends BaseHolder4 {
    public static final IgnoredOperator INSTANCE = new IgnoredOperator();

    private IgnoredOperator() {
        super(null);
    }
}
