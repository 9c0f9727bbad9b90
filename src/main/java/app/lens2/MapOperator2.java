package app.lens2;

// The default (retryWhen: its processor BufferedProcessor and PublisherType are found nowhere) was moved
// with its lines to MapOperator2Cases.java (stays on build/excluded.txt).
/**
 * Subscribes the upstream source through a subscriber built from {@code mapper};
 * {@code mode} selects which one.
 *
 * @param <T> the input value type
 * @param <U> the output value type
 */
public final class MapOperator2<T, U> extends AbstractSourceMapping<T, U> {

    public final IoFunction<? super T, ? extends U> mapper;
    public final int mode;

    public MapOperator2(Flowable source, IoFunction mapper, int mode) {
        super(source);
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(final Subscriber2<? super U> t) {
        switch (mode) {
            case 0:
                if (t instanceof ValuePredicate) {
                    source.subscribe(new MapConditionalSubscriber<>((ValuePredicate<? super U>) t, mapper));
                } else {
                    source.subscribe(new MapSubscriber<>(t, mapper));
                }
                return;
            case 1:
                source.subscribe(new OnErrorReturnSubscriber(t, mapper));
                return;
        }
    }
}
