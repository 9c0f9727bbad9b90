/*
 * Pairs two objects under a mode number that is fixed by which of the five constructors ran, and
 * builds subscriptions to them. observeResults passes this holder to ReactiveUtilsKt.observe in
 * every mode. getController wires the pair differently for each mode and returns a Releasable that
 * ends what it started. first and second are cast back to the types their constructor took, so
 * mode and fields must agree.
 */
package app.lens2;

import java.util.Objects;

public final class ComponentHolder3 implements ResultSource {
    /**
     * Modes by constructor: 0 stream and model, 1 ComponentHolder and LazyHolder, 2 callback and
     * ResultSource, 3 store and model, 4 touch-state map and LazyHolder.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public ComponentHolder3(ResultStream stream, ModelHolder model) {
        this.mode = 0;
        this.first = stream;
        this.second = model;
    }

    public ComponentHolder3(StateStore store, ModelHolder model) {
        this.mode = 3;
        this.first = store;
        this.second = model;
    }

    public ComponentHolder3(TouchStateMap he, LazyHolder w1) {
        this.mode = 4;
        this.first = he;
        this.second = w1;
    }

    @Override
    public Observable2 observeResults() {
        switch (this.mode) {
            case 0:
                return common.ReactiveUtilsKt.observe(this);
            case 1:
                return common.ReactiveUtilsKt.observe(this);
            case 2:
                return common.ReactiveUtilsKt.observe(this);
            case 3:
                return common.ReactiveUtilsKt.observe(this);
            default:
                return common.ReactiveUtilsKt.observe(this);
        }
    }

    @Override
    public Releasable getController() {
        switch (this.mode) {
            case 0:
                // Mode 0 holds two subscriptions in one CompositeDisposable: the stream's results,
                // kept for side effects, and the model's filtered, mapped, de-duplicated states.
                // Releasing it ends both.
                CompositeDisposable kp = new CompositeDisposable();
                kp.add(((ResultStream) this.first).results().subscribeSilently());
                Observable2 w = ((StateProvider) ((ModelHolder) this.second).stateSource).states().where(app.camera.CaseDispatcher.INSTANCE).map(common.TabConfig.INSTANCE).distinctUntilChanged();
                ItemConsumer next = ((ConsumerProvider) ((ResultStream) this.first).handler()).consumer();
                ItemConsumer error = Rx.ERROR_CONSUMER;
                ActionCallback complete = Rx.EMPTY_ACTION;
                ItemConsumer subscribe = Rx.EMPTY_CONSUMER;
                // Model states feed the handler's consumer. Errors go to Rx.ERROR_CONSUMER, and
                // the completion and subscribe callbacks do nothing.
                LensEventSubscriber subscriber = new LensEventSubscriber<>(next, error, complete, subscribe);
                w.subscribeObserver(subscriber);
                kp.add(subscriber);
                return kp;
            case 1:
                Objects.requireNonNull((CameraSettings) ((ComponentHolder) this.first).settings);
                return EmptyStream.EMPTY.map(new binding.ViewBinder((ComponentHolder) this.first)).distinctUntilChanged().switchMap(new ObservableSelector((LazyHolder) this.second, 0)).subscribeSilently();
            case 2:
                // Mode 2 returns one composite holding the callback's attachment of the result
                // source and that source's own controller, so both are released together.
                return new CompositeDisposable((Releasable) ((ExtensionCallback) this.first).attach((ResultSource) this.second), ((ResultSource) this.second).getController());
            case 3:
                // Each store change switches to a new inner stream from Handler2, and the previous
                // inner stream is dropped.
                return ((StateStore) this.first).changes().switchMap(new Handler2((ModelHolder) this.second, (StateStore) this.first)).subscribeSilently();
            default:
                // Events pass through distinctBy with ListDiffCallback, move to the map's
                // scheduler, then switch to the stream that ObservableSelector kind 1 selects.
                return ((ResultCallback) ((TouchStateMap) this.first).source).events().distinctBy(ListDiffCallback.INSTANCE).observeOn((Clock) ((TouchStateMap) this.first).scheduler).switchMap(new ObservableSelector((LazyHolder) this.second, 1)).subscribeSilently();
        }
    }

    public ComponentHolder3(ComponentHolder rr1, LazyHolder w1) {
        this.mode = 1;
        this.first = rr1;
        this.second = w1;
    }

    public ComponentHolder3(ExtensionCallback x, ResultSource ct) {
        this.mode = 2;
        this.first = x;
        this.second = ct;
    }
}
