package app.lens2;

public final class EmptyValueOperator extends AbstractValueMapper {
    public static final EmptyValueOperator INSTANCE = new EmptyValueOperator();

    public EmptyValueOperator() {
        super(null);
    }

    @Override
    public Object onValue(Object obj) {
        ViewInsets insets = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(insets, "value");
        return this;
    }
}
