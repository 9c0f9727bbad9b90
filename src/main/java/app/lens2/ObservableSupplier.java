package app.lens2;

/**
 * A source that can hand out its Observable form directly, so toFlowable need not wrap it.
 */
public interface ObservableSupplier<T> {
    Observable<T> toObservable();
}
