/*
 * A Flowable operator with two modes, fixed by the constructor's argument type. In mode 0 (given a
 * Scheduler), the upstream subscription is moved onto a worker of that scheduler. In mode 1 (given
 * any other object), the downstream is wrapped in a SingleElementSubscriber2 built with that
 * object and the delayErrors flag.
 */
package app.lens2;

public final class SourceObservable3<T> extends AbstractSourceMapping<T, T> {
    public final int mode;
    public final Object source4;
    public final boolean delayErrors;

    public SourceObservable3(Flowable source, Object obj, boolean delayErrors) {
        super(source);
        this.mode = 1;
        this.source4 = obj;
        this.delayErrors = delayErrors;
    }

    public SourceObservable3(Flowable source, Scheduler scheduler, boolean delayErrors) {
        super(source);
        this.mode = 0;
        this.source4 = scheduler;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(Subscriber2 s) {
        switch (this.mode) {
            case 0:
                SchedulerWorker worker = ((Scheduler) this.source4).createWorker();
                SubscribeOnSubscriber subscriber = new SubscribeOnSubscriber<>(s, worker, this.source, this.delayErrors);
                // Downstream gets its subscription before the worker task is scheduled, so it
                // already holds it when upstream subscription begins on the worker.
                s.onSubscribe(subscriber);
                worker.schedule(subscriber);
                return;
            default:
                // Mode 1 subscribes on the calling thread.
                this.source.subscribe(new SingleElementSubscriber2<>(s, this.source4, this.delayErrors));
                return;
        }
    }
}
