/*
 * Builds the view model's result stream from two lazily created, cached objects: a stream hub and
 * a value supplier, both kept in fields of the LazyDependencies subclass. Each is created at most
 * once under a lock and reused by every later call. getController subscribes to that stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public abstract class AbstractLensViewModel implements ResultSource {

    @Override
    public Observable<Object> observeResults() {
        // The cast requires every concrete subclass to be a LazyDependencies; any other type
        // throws ClassCastException here.
        LazyDependencies lazy = (LazyDependencies) this;
        // Double-checked creation of the stream hub.
        Object hub = lazy.streamHub;
        // A LazyLock in the field means no hub exists yet; the field is re-read under that lock so
        // two racing callers create only one hub.
        if (hub instanceof LazyLock) {
            synchronized (hub) {
                Object current = lazy.streamHub;
                if (current instanceof LazyLock) {
                    CameraLensCallback useCase = lazy.getUseCase();
                    Observable<ViewHandle> viewProvider = lazy.viewProvider;
                    ModelTransformer<ViewState, ViewState> viewModelTransformer = lazy.getViewModelTransformer();
                    SchedulerProvider2 qualifiedSchedulers = lazy.getSchedulers();
                    // Each Kotlin check throws on a null dependency before the hub is built.
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    StreamHub created = new StreamHub(viewProvider, viewModelTransformer, useCase, qualifiedSchedulers);
                    LazyLock.reentrantCheck(lazy.streamHub, created);
                    lazy.streamHub = created;
                    current = created;
                }
                hub = current;
            }
        }
        StreamHub yg = (StreamHub) hub;
        Objects.requireNonNull(yg);
        Observable hubResults = common.ReactiveUtilsKt.fromSingleValue(yg);
        // Double-checked creation of the value supplier.
        Object supplier = lazy.valueSupplier;
        if (supplier instanceof LazyLock) {
            synchronized (supplier) {
                Object current = lazy.valueSupplier;
                if (current instanceof LazyLock) {
                    // The supplier's inputs are the same dependencies plus repository, analytics,
                    // clock and config taken from the components, which must be a LensComponents.
                    current = ValueSupplierFactory.create(lazy.getUseCase(), lazy.viewProvider, lazy.eventProvider,
                            ((LensComponents) lazy.components).repository(), ((LensComponents) lazy.components).analytics(),
                            ((LensComponents) lazy.components).clock(), ((LensComponents) lazy.components).config(), lazy.callbacks);
                    LazyLock.reentrantCheck(lazy.valueSupplier, current);
                    lazy.valueSupplier = current;
                }
                supplier = current;
            }
        }
        ValueSupplier3 flags = (ValueSupplier3) supplier;
        int bufferSize = StreamDefaults.BUFFER_SIZE;
        return Observable.B(hubResults, Helpers.Streams.combineStates(new SingleValueSet<>(flags)));
    }

    public abstract CameraLensCallback getUseCase();

    @Override
    public Disposable getController() {
        // Subscribes with no callbacks and returns the subscription so the caller can dispose it.
        return observeResults().subscribe();
    }

}
