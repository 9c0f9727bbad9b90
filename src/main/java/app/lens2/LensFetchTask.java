/*
 * Result source that pairs a lens stream with filtered outputs from a lens event listener.
 * observeResults emits this task itself as a single value. getController builds the pipeline from
 * the listener outputs and the lens stream, applies the render scheduler, and returns the
 * resulting Disposable.
 */
package app.lens2;

import java.util.Objects;
import common.ReactiveUtilsKt;

public final class LensFetchTask implements ResultSource {

    public final Observable<YzConsumer> lenses;
    public final LensEventListener2 eventListener;
    public final SchedulerProvider2 schedulers;

    public LensFetchTask(Observable<YzConsumer> lenses,
            LensEventListener2 eventListener,
            SchedulerProvider2 schedulers) {
        this.lenses = lenses;
        this.eventListener = eventListener;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        // distinctUntilChanged with FunctionSelector.ITEM_CLASS_COMPARATOR drops consecutive
        // outputs that the comparator reports as equal.
        Observable outputs = eventListener
                .getOutputs()
                .r0(LensFilterOperator.KIND_10)
                .distinctUntilChanged(FunctionSelector.ITEM_CLASS_COMPARATOR)
                .u0()
                .E0();
        Observable<YzConsumer> lenses = this.lenses;
        // The stream that bounds the lens stream is derived from the same filtered outputs, so
        // both sides of the pairing come from one source.
        Observable carouselLenses = outputs.z(ShownScheduleFilter.INSTANCE);
        // A null lens stream fails here, before it is wrapped.
        Objects.requireNonNull(lenses);
        // The bounded lens stream and the outputs are combined in pairs, and the result is given
        // the provider's render scheduler.
        return ReactiveUtilsKt
                .combinePairs(new TakeUntilObservable<>(lenses, carouselLenses),
                        outputs)
                .H(schedulers.getRenderScheduler())
                .K(DispatchConsumer3.variant8,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER);
    }
}
