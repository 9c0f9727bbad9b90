package app.lens2;

import exceptions.Exceptions;
import plugins.RxJavaPlugins;


public final class ObservableAdapter<T> extends FlowStream<T> {

    public final int backpressureMode;
    public final EmitterSource<T> source;

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        int mode = androidx.camera.core.a_2.q(this.backpressureMode);
        BaseSubscription emitter;
        if (mode == 0) {
            emitter = new UnboundedEmitter<>(subscriber);
        } else if (mode == 1) {
            emitter = new DroppingEmitter<>(subscriber);
        } else if (mode == 3) {
            emitter = new LatestEmitter<>(subscriber);
        } else if (mode == 4) {
            emitter = new BufferingEmitter<>(subscriber);
        } else {
            emitter = new BufferingEmitter<>(subscriber, FlowStream.bufferSize);
        }
        subscriber.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            if (!emitter.tryOnError(th)) {
                RxJavaPlugins.onError(th);
            }
        }
    }

    public ObservableAdapter(EmitterSource<T> emitterSource, int backpressureMode) {
        this.source = emitterSource;
        this.backpressureMode = backpressureMode;
    }

}
