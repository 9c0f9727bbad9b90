package app.lens2;

// Missing from the first commit; GroupByObserver (each new group it emits) needs it.

/** One group of GroupByObserver: the key, and the state that buffers the group's values for its one observer. */
public final class KeyedGroup<K, T> extends KeyedValue<K, T> {
    public final GroupState<T, K> state;

    public KeyedGroup(K key, GroupState<T, K> state) {
        super(key);
        this.state = state;
    }

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        this.state.subscribe(observer);
    }
}
