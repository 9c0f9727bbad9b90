/*
 * Connects a click stream to a stream of items observed from a DefaultStreamSource. start maps and
 * transforms those items and shares them between two chains. One chain pairs clicks with filtered
 * items, processes them on the scheduler from the SchedulerProvider2 through MultiFunction2, maps
 * the results and feeds them back into the same source's input. The other chain combines the click
 * chain with the item stream. start returns both subscriptions in one CompositeDisposable so the
 * caller can stop them together.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ClickDebouncer implements Listener6 {

    public final Observable2<ClickEvent> clicks;
    public final CarouselTransformer<AbstractConfig4, AbstractConfig4> transformer;
    public final StreamSource scheduler;
    public final SchedulerProvider2 logger;
    public final long timeout;
    public final TimeUnit timeoutUnit;

    public ClickDebouncer(Observable2<ClickEvent> clicks, CarouselTransformer<AbstractConfig4, AbstractConfig4> transformer, StreamSource source,
                          SchedulerProvider2 logger, long timeout, TimeUnit clickTimeoutUnit) {
        super();
        // Only clickTimeoutUnit is null-checked; the other arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(clickTimeoutUnit, "clickTimeoutUnit");
        this.clicks = clicks;
        this.transformer = transformer;
        this.scheduler = source;
        this.logger = logger;
        this.timeout = timeout;
        this.timeoutUnit = clickTimeoutUnit;
    }

    @Override
    public Observable2<Object> clickEvents() {
        return Combiner.ReactiveUtilsKt.asObservable(this);
    }

    @Override
    public Disposable start() {
        CompositeDisposable kp = new CompositeDisposable();
        // This cast requires the source passed to the constructor to be a DefaultStreamSource, or
        // start fails with ClassCastException.
        Observable2 observed = ((DefaultStreamSource) this.scheduler).observeFor();
        SourceItemMapper itemMapper = SourceItemMapper.INSTANCE;
        // publish().autoConnect() shares a single upstream between the filter chain below and the
        // combinePairs chain.
        Observable2 items = observed.map(new IndexedFunction(itemMapper, 13)).compose(this.transformer).publish().autoConnect().toObservable();
        Observable2<ClickEvent> clicks = this.clicks;
        Observable2 filtered = items.filter(LensFunction.ITEM_FILTER);
        Objects.requireNonNull(clicks);
        // This observable is built over clicks, with the filtered items as its other input.
        Observable2 takeUntil = new TakeUntilObservable<>(clicks, filtered);
        Observable2 mapped = takeUntil.observeOn(this.logger.scheduler()).flatMap(new MultiFunction2(this));
        OutputMapper outputMapper = OutputMapper.INSTANCE;
        // Results travel back into the same source through its input, closing the loop begun by
        // observeFor.
        kp.add(mapped.map(new IndexedFunction(outputMapper, 14)).subscribe(((DefaultStreamSource) this.scheduler).input()));
        // The second subscription uses fixed shared callbacks and is added to the same composite.
        kp.add(Combiner.ReactiveUtilsKt.combinePairs(takeUntil, items).observeOn(this.logger.scheduler())
                .subscribe(SubscriptionCallbacks.ON_NEXT, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));

        return kp;
    }


    
}
