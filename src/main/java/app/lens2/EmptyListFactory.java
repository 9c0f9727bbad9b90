package app.lens2;

public final class EmptyListFactory extends RenderableLambda implements ValueSupplier4 {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return UnitValue.INSTANCE;
    }
}
