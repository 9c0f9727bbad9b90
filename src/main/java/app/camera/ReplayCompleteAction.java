package app.camera;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lens2.Action;
import app.lens2.ObservableEmitter;

// Missing from the first commit; CapturedLambda kind 9 (LiveDataFactory's shared upstream) completes
// with it every emitter subscribed at that moment.
public final class ReplayCompleteAction implements Action {
    public final CopyOnWriteArrayList emitters;

    public ReplayCompleteAction(CopyOnWriteArrayList emitters) {
        this.emitters = emitters;
    }

    @Override
    public void run() {
        synchronized (emitters) {
            Iterator iterator = emitters.iterator();
            while (iterator.hasNext()) {
                ((ObservableEmitter) iterator.next()).onComplete();
            }
        }
    }
}
