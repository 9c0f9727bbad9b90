package app.lens2;

/**
 * map: each value goes downstream as the mapper's result (MapOperator2's mode 0).
 *
 * @param <T> the input value type
 * @param <U> the output value type
 */
public final class MapFlowable<T, U> extends AbstractSourceMapping<T, U> {

    public final IoFunction<? super T, ? extends U> mapper;

    public MapFlowable(Flowable<T> source, IoFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(final Subscriber2<? super U> t) {
        if (t instanceof ValuePredicate) {
            source.subscribe(new MapConditionalSubscriber<>((ValuePredicate<? super U>) t, mapper));
        } else {
            source.subscribe(new MapSubscriber<>(t, mapper));
        }
    }
}
