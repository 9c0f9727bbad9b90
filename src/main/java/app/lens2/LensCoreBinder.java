/*
 * Function that, given a LensCore, builds a TouchPipeline for it. invoke subscribes the two count
 * observables into two value cells and registers those subscriptions with the lens core. It then
 * passes the context, filter, schedulers, the lazily held supplier and a MultiTask2 over both
 * cells to the pipeline. Every invoke makes new cells and new subscriptions.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class LensCoreBinder extends RenderableLambda implements ExtensionCallback {
    public final Context context;
    public final EventFilter eventFilter;
    public final Observable<Integer> firstCount;
    public final boolean flag;
    public final LazyValue2 lazyValue;
    public final Observable<Integer> secondCount;
    public final SchedulerProvider2 schedulers;

    public LensCoreBinder(Observable<Integer> firstObservable, Observable<Integer> secondObservable, Context context2, EventFilter filterId, SchedulerProvider2 threadSelector, LazyValue2 secondaryNotSource, boolean z) {
        super(1);
        this.firstCount = firstObservable;
        this.secondCount = secondObservable;
        this.context = context2;
        this.eventFilter = filterId;
        this.schedulers = threadSelector;
        this.lazyValue = secondaryNotSource;
        this.flag = z;
    }

    @Override
    public Object invoke(Object receiver) {
        LensCore item = (LensCore) receiver;
        Intrinsics.checkNotNullParameter(item, "lensCore");
        // The first cell starts at -1 and the second at 0; each is handed to an IntegerConsumer
        // subscribed to its observable.
        ValueCell<Integer> integerCell = new ValueCell<>(-1);
        Observable<Integer> firstCount = this.firstCount;
        IntegerConsumer firstConsumer = new IntegerConsumer(integerCell, 0);
        ValueConsumer<Throwable> errorConsumer = Functions.ERROR_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        ValueConsumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
        // The subscription goes to the lens core through addDisposable rather than being kept by
        // this binder.
        item.addDisposable(firstCount.subscribe(firstConsumer, errorConsumer, emptyAction, emptyConsumer));
        ValueCell<Integer> integerCell2 = new ValueCell<>(0);
        item.addDisposable(this.secondCount.subscribe(new IntegerConsumer(integerCell2, 1), errorConsumer, emptyAction, emptyConsumer));
        // MultiTask2 receives the second count's cell first, then the first count's cell.
        MultiTask2 ob = new MultiTask2(integerCell2, integerCell);
        // lazyValue.value is read on each invoke and cast to ValueSupplier4, so the cast fails if
        // it holds any other type.
        return new TouchPipeline(this.context, item, this.eventFilter, this.schedulers, (ValueSupplier4) this.lazyValue.value, (ValueSupplier4) ob, this.flag);
    }
}
