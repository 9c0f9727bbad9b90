/*
 * Factory whose get() builds a new SourceDispatcher from a session binding on each call. It passes
 * the binding's result stream and use case to the dispatcher along with itself. forSource returns
 * the same factory whatever source it is given.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalControlFactory implements ScopedFactory {
    public final ValueConsumer<ScanProducer> externalControlAppearanceActionConsumer;
    public final ValueConsumer<Boolean> loading;
    public final ValueSupplier3<ViewModelBinding> sessionProvider;
    public final LensCallback configProvider;
    public final Observable<LensBaseState> cameraLifecycle;
    public final SchedulerProvider2 schedulers;

    @Override
    public Object get() {
        // A binding is pulled from sessionProvider on every call, so the results and use case come
        // from whichever binding the provider returns at that moment.
        ViewModelBinding binding = sessionProvider.get();
        Observable<Object> observable = binding.observeResults();
        ResultMapper11 useCase = binding.getUseCase();
        return new SourceDispatcher(observable, this, useCase);
    }

    public ExternalControlFactory(ValueConsumer<ScanProducer> externalControlAppearanceActionConsumer,
            ValueConsumer<Boolean> activeLens, ValueSupplier3<ViewModelBinding> sessionProvider,
            LensCallback configProvider, Observable<LensBaseState> cameraLifecycle,
            SchedulerProvider2 schedulers) {
        // A null in any of these three arguments throws before any field is assigned.
        Intrinsics.checkNotNull(externalControlAppearanceActionConsumer, "externalControlAppearanceActionConsumer");
        Intrinsics.checkNotNull(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNull(schedulers, "schedulers");
        this.externalControlAppearanceActionConsumer = externalControlAppearanceActionConsumer;
        // The activeLens argument is kept under the name loading.
        this.loading = activeLens;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.cameraLifecycle = cameraLifecycle;
        this.schedulers = schedulers;
    }

    @Override
    public ValueSupplier3 forSource(Observable source) {
        return this;
    }
}
