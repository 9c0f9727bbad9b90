package app.lens2;

public final class WrapperFactory implements EditableSource {
    public static final WrapperFactory INSTANCE = new WrapperFactory();

    @Override // app.lens2.EditableSource
    public Object getValue2() {
        DefaultValue defaultValue = DefaultValue.INSTANCE;
        return new Wrapper<>(defaultValue);
    }
}
