/*
 * On the first observeResults call, builds one LensSourcePipeline for the host and caches it in
 * the host's unusedHolder field in place of a LazyLock placeholder. Later calls reuse that
 * pipeline, and every call emits it as a single-value observable. getController subscribes to that
 * observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;

import java.util.Objects;

public abstract class LazyViewModelHost implements ResultSource {
    @Override
    public Observable<Object> observeResults() {
        // The host must be a CollectionsCtaComponent, or this cast throws ClassCastException.
        CollectionsCtaComponent thiz = (CollectionsCtaComponent) this;
        Object holder = thiz.unusedHolder;
        // double-checked lazy creation of the pipeline, locked on the placeholder
        if (holder instanceof LazyLock) {
            synchronized (holder) {
                Object current = thiz.unusedHolder;
                if (current instanceof LazyLock) {
                    ItemStream useCase = thiz.useCase();
                    CarouselTransformer<LensVisibilityState, LensVisibilityState> binder = thiz.getSignals();
                    Observable<LensViewConsumer> viewState = thiz.state;
                    SchedulerProvider2 schedulers = thiz.getSchedulers();
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(binder, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(viewState, "viewProvider");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");

                    LensSourcePipeline newHost =
                            new LensSourcePipeline(viewState, binder, useCase, schedulers);
                    LazyLock.reentrantCheck(thiz.unusedHolder, newHost);
                    thiz.unusedHolder = newHost;
                    current = newHost;
                }
                // Whether this thread built the pipeline or found one already stored, holder now
                // refers to the stored pipeline.
                holder = current;
            }
        }

        // If unusedHolder holds anything other than a LazyLock or a LensSourcePipeline, this cast
        // throws ClassCastException.
        LensSourcePipeline host = (LensSourcePipeline) (CameraSignal) holder;
        Objects.requireNonNull(host);
        return ReactiveUtilsKt.fromSingleValue(host);
    }

    @Override
    public Disposable getController() {
        // Subscribes with no handlers, which also triggers the lazy creation if it has not
        // happened yet.
        return this.observeResults().subscribe();
    }

    public abstract ItemStream useCase();
}
