/*
 * Wraps an ObservableBridge and selects its behaviour by an int mode: 0 chooses the first branch
 * and any other value chooses the second. stream, blockingCall and ticker forward unchanged in
 * every mode. singleResult attaches a ChainedOperator tagged 0 or 1. execute runs the wrapped call
 * and then blocks the calling thread until a follow-up task has run on the background scheduler,
 * before returning the wrapped result.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

import app.tasks.TaskRunnable;

public final class DelegatingStore implements ObservableBridge {
    public final ObservableBridge filter;
    public final int mode;
    public final ObservableBridge<Object, Boolean> delegate;
    public final StatusHolder settings;

    /**
     * Both branches assign the same store to filter and delegate, so the two fields always refer
     * to one object.
     */
    public DelegatingStore(ObservableBridge store, StatusHolder settings,
            int i) {
        this.mode = i;
        if (i != 1) {
            this.filter = store;
            this.settings = settings;
            this.delegate = store;
            return;
        }
        this.filter = store;
        this.settings = settings;
        this.delegate = store;
    }

    @Override
    public Observable stream(Object obj) {
        switch (this.mode) {
            case 0:
                // Both branches are identical, so the mode does not affect this call.
                return this.delegate.stream(obj);
            default:
                return this.delegate.stream(obj);
        }
    }

    @Override
    public Object blockingCall(Object arg) {
        switch (this.mode) {
            case 0:
                return this.delegate.blockingCall(arg);
            default:
                return this.delegate.blockingCall(arg);
        }
    }

    @Override
    public Observable ticker(long limit, TimeUnit unit) {
        switch (this.mode) {
            case 0:
                return this.delegate.ticker(limit, unit);
            default:
                return this.delegate.ticker(limit, unit);
        }
    }

    @Override
    public Observable singleResult(Object arg) {
        switch (this.mode) {
            case 0:
                // The ChainedOperator receives the original argument and the settings, plus 0 or 1
                // chosen by the mode.
                return this.filter
                        .singleResult(arg)
                        .chain(new ChainedOperator<>(arg, this.settings, 0));
            default:
                return this.filter
                        .singleResult(arg)
                        .chain(new ChainedOperator<>(arg, this.settings, 1));
        }
    }

    @Override
    public Object execute(Object arg) {
        switch (this.mode) {
            case 0:
                // The wrapped call runs first; its result is held until the follow-up task has
                // finished.
                Object result = this.filter.execute(arg);
                StatusHolder statusHolder = this.settings;
                TaskRunnable task = new TaskRunnable(statusHolder);
                Completable completable = new SubscribeTask(task).subscribeOn(statusHolder.schedulers.background());
                BlockingObserver waiter = new BlockingObserver<>();
                completable.subscribe(waiter);
                // Blocks the caller until the TaskRunnable completable, subscribed on the
                // background scheduler, finishes.
                waiter.blockingGet();
                return result;
            default:
                Object result2 = this.filter.execute(arg);
                // This branch requires a LensId argument; any other type throws ClassCastException
                // here, after filter.execute has already run.
                LensId lensId = (LensId) arg;
                StatusHolder statusHolder2 = this.settings;
                // The follow-up task is keyed by the LensId that was just executed.
                SubchannelHolder subchannelHolder = new SubchannelHolder(statusHolder2, lensId);
                Completable completable2 = new SubscribeTask(subchannelHolder).subscribeOn(statusHolder2.schedulers.background());
                BlockingObserver waiter2 = new BlockingObserver<>();
                completable2.subscribe(waiter2);
                waiter2.blockingGet();
                return result2;
        }
    }
}
