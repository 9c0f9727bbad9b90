package app.lens2;

// Moved out of MapOperator2.java (stays on build/excluded.txt): subscribeActual's default branch (retryWhen) and
// the imports only it uses. It needs BufferedProcessor (a unicast processor with serialized()) and PublisherType,
// found nowhere. The original class header is kept below as it was.

import common.ReactiveUtilsKt;

import java.util.Objects;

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
            default:
                final SerializedSubscriber parent = new SerializedSubscriber<>(t);

                SerializedSource serialized = new BufferedProcessor<>(8, true).serialized();

                PublisherType p;

                try {
                    U o = mapper.apply2((T) serialized);
                    Objects.requireNonNull(o, "handler returned a null Publisher");
                    p = (PublisherType) o;
                } catch (Throwable ex) {
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    t.onSubscribe(com.belrorix.camerakit.internal.EmptySubscription.INSTANCE);
                    t.onError(ex);
                    return;
                }

                DrainingSubscriber bridge = new DrainingSubscriber(source);

                CountingSubscriber2 s = new CountingSubscriber2<>(parent, serialized, bridge);
                bridge.subscriber = s;

                t.onSubscribe(s);

                p.subscribe(bridge);

                bridge.onNext(0);
        }
    }
}
