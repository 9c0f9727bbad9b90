package app.lens2;

import com.belrorix.camerakit.internal.c1_2;

import app.lens2.hp2;
import app.lens2.k42;
import app.lens2.nd_2;

public final class SponsoredSlugUseCase implements CoreResponseCallback {
    public final ValueHolder4 eventsLazy;
    public final Marker27 adInfoLauncher;
    public final hp2<Boolean> enabledProvider;
    public final hp2<LensCore2> lensCoreProvider;
    public final LensRepository lensRepository;
    public final ValueHolder4 outputs;
    public final ValueHolder4 stateLazy;
    public final nd_2<GeneratedMessageBase> updatesSubject;
    public final ValueHolder4 visibilityLazy;

    public SponsoredSlugUseCase(hp2<LensCore2> lensCoreProvider, LensRepository lensRepository, Marker27 adInfoLauncher, hp2<Boolean> enabledProvider) {
        this.lensCoreProvider = lensCoreProvider;
        this.lensRepository = lensRepository;
        this.adInfoLauncher = adInfoLauncher;
        this.enabledProvider = enabledProvider;
        // A serialized relay delivers inputs from several threads to subscribers one at a time.
        this.updatesSubject = new EventRelay<GeneratedMessageBase>().serialized();
        // The number passed to each ProfileStreamSupplier selects its stream: 2 for outputs, 1 for
        // events, 0 for state, 3 for visibility. Changing a number swaps which stream a field
        // holds.
        this.outputs = c1_2.k(new ProfileStreamSupplier(this, 2));
        this.eventsLazy = c1_2.k(new ProfileStreamSupplier(this, 1));
        this.stateLazy = c1_2.k(new ProfileStreamSupplier(this, 0));
        this.visibilityLazy = c1_2.k(new ProfileStreamSupplier(this, 3));
    }

    public final hp2<ActionBase> outputsFor(LensId lensId) {
        return new SourceObservable2<>(this.lensRepository.observe(new QueryCriteriaById(lensId))).M(1L).r0(new LensIdFunction(lensId, 7));
    }

    @Override
    public ValueConsumer<GeneratedMessageBase> getInputs() {
        // Inputs are forwarded into updatesSubject, the same relay the lazy streams are built
        // against.
        return new EventForwarder(this.updatesSubject, 5);
    }

    @Override
    public hp2<ActionBase> getOutputs() {
        Object value = this.outputs.getValue();
        k42.h(value, "<get-outputs>(...)");
        return (hp2) value;
    }
}
