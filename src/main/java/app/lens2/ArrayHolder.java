package app.lens2;

public final class ArrayHolder<T> extends ArrayBase<T> {
    // 1 when built for a Subscriber2, 0 when built for a ValuePredicate
    public final int variant;
    public final Object source;

    public ArrayHolder(Subscriber2 subscriber2, T[] tArr) {
        super(tArr);
        this.variant = 1;
        this.source = subscriber2;
    }

    public ArrayHolder(ValuePredicate valuePredicate, T[] tArr) {
        super(tArr);
        this.variant = 0;
        this.source = valuePredicate;
    }
}
