/*
 * Holds the inputs and lazily built streams for the sponsored slug. Incoming messages go into one
 * Relay through getInputs, and getOutputs returns a stream built on first access. The four kotlin
 * Lazy fields each wrap a ProfileStreamSupplier holding this instance and an index, so none of
 * their values is created until first read.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.lens2.Observable;
import app.lens2.Relay;

public final class SponsoredSlugUseCase implements CoreResponseCallback {
    public final kotlin.Lazy eventsLazy;
    public final Marker27 adInfoLauncher;
    public final Observable<Boolean> enabledProvider;
    public final Observable<LensCore2> lensCoreProvider;
    public final LensRepository lensRepository;
    public final kotlin.Lazy outputs;
    public final kotlin.Lazy stateLazy;
    public final Relay<GeneratedMessageBase> updatesSubject;
    public final kotlin.Lazy visibilityLazy;

    public SponsoredSlugUseCase(Observable<LensCore2> lensCoreProvider, LensRepository lensRepository, Marker27 adInfoLauncher, Observable<Boolean> enabledProvider) {
        this.lensCoreProvider = lensCoreProvider;
        this.lensRepository = lensRepository;
        this.adInfoLauncher = adInfoLauncher;
        this.enabledProvider = enabledProvider;
        this.updatesSubject = new Relay<GeneratedMessageBase>().serialized();
        // The supplier index differs per field: 2 for outputs, 1 for events, 0 for state and 3 for
        // visibility.
        this.outputs = LazyKt.lazy(new ProfileStreamSupplier(this, 2));
        this.eventsLazy = LazyKt.lazy(new ProfileStreamSupplier(this, 1));
        this.stateLazy = LazyKt.lazy(new ProfileStreamSupplier(this, 0));
        this.visibilityLazy = LazyKt.lazy(new ProfileStreamSupplier(this, 3));
    }

    public final Observable<ActionBase> outputsFor(LensId lensId) {
        // Queries the repository for the lens with the given id, applies M(1L), then applies r0
        // with a LensIdFunction of kind 7 that carries the same id.
        return new SourceObservable2<>(this.lensRepository.query(new QueryCriteriaById(lensId))).M(1L).r0(new LensIdFunction(lensId, 7));
    }

    @Override
    public ValueConsumer<GeneratedMessageBase> getInputs() {
        // Each call returns a new EventForwarder around the same relay, so all inputs reach one
        // subject.
        return new EventForwarder(this.updatesSubject, 5);
    }

    @Override
    public Observable<ActionBase> getOutputs() {
        Object value = this.outputs.getValue();
        // Throws NullPointerException if the lazy supplier produced null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
