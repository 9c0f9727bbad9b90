/*
 * Operator that, on each subscription, attaches a GroupByObserver to its upstream so the items
 * come out as keyed groups, using the stored buffer size.
 */
package app.lens2;

public final class GroupingOperator<T, K, V> extends SourceOperator2<T, KeyedValue<K, V>> {
    public final int bufferSize;
    public final IoFunction<? super T, ? extends V> valueSelector;

    public GroupingOperator(Subscribable2<T> upstream, IoFunction<? super T, ? extends K> keySelector, IoFunction<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError) {
        super(upstream);
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(LensObserver2<? super KeyedValue<K, V>> observer) {
        // Each subscription builds a fresh observer with ConverterRegistry.FILTER_TO_CLASS as key
        // function, the identity as value function, bufferSize, and false for the final flag.
        this.source.subscribe(new GroupByObserver(observer, ConverterRegistry.FILTER_TO_CLASS, Functions.IDENTITY, this.bufferSize, false));
    }
}
