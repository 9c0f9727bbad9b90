package app.lens2;

/** A present value, beside EmptyValue (the absent one), of the SDK's optional values. */
public final class JustValue<T> extends DescriptorHolder {
    public final T value;

    public JustValue(T value) {
        this.value = value;
    }

    /** The values of the present items of options; the absent ones are passed over. */
    public static <T> Observable<T> values(Observable<?> options) {
        return options.ofType(JustValue.class).map(option -> (T) option.value);
    }
}
