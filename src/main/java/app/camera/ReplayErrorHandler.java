package app.camera;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lens2.ObservableEmitter;
import app.lens2.ValueConsumer;

// Missing from the first commit; CapturedLambda kind 9 (LiveDataFactory's shared upstream) passes the
// upstream's error on with it to every emitter subscribed at that moment.
public final class ReplayErrorHandler implements ValueConsumer<Throwable> {
    public final CopyOnWriteArrayList emitters;

    public ReplayErrorHandler(CopyOnWriteArrayList emitters) {
        this.emitters = emitters;
    }

    @Override
    public void accept(Throwable error) {
        synchronized (emitters) {
            Iterator iterator = emitters.iterator();
            while (iterator.hasNext()) {
                ((ObservableEmitter) iterator.next()).onError(error);
            }
        }
    }
}
