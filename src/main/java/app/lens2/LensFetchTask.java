package app.lens2;

import java.util.Objects;
import common.ReactiveUtilsKt;

public final class LensFetchTask implements ObservableTask {

    public final hp2<YzConsumer> lenses;
    public final LensEventListener2 eventListener;
    public final SchedulerProvider2 schedulers;

    public LensFetchTask(hp2<YzConsumer> lenses,
            LensEventListener2 eventListener,
            SchedulerProvider2 schedulers) {
        this.lenses = lenses;
        this.eventListener = eventListener;
        this.schedulers = schedulers;
    }

    @Override
    public hp2<Object> createObservable() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public hx2 createDisposable() {
        hp2 outputs = ((LensOutputsSource) eventListener)
                .outputs()
                .r0(LensFilterOperator.MAPPER)
                .s(FunctionSelector.SELECTOR)
                .u0()
                .E0();
        hp2<YzConsumer> lenses = this.lenses;
        hp2 carouselLenses = outputs.z(ConverterRegistry.GROUP_FROM_LIST);
        Objects.requireNonNull(lenses);
        return ReactiveUtilsKt
                .combinePairs(new TakeUntilObservable<>(lenses, carouselLenses),
                        outputs)
                .H(schedulers.getRenderScheduler())
                .K(DispatchConsumer3.variant8,
                        xh2.e,
                        xh2.c,
                        xh2.d);
    }
}
