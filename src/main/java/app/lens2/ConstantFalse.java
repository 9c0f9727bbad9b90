package app.lens2;

public final class ConstantFalse<T, R> implements IoFunction {

    public final static ConstantFalse INSTANCE = new ConstantFalse();

    @Override
    public final Object apply(Object obj) {
        Checks.checkNotNullParameter((ItemCenteredPosition) obj, "");
        return Boolean.FALSE;
    }
}
