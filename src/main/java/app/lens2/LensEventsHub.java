package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

/**
 * Hub that receives BaseSession4 inputs through a serialized relay and exposes derived observables
 * through value holders. The constructor wires everything: the relay is wrapped in a
 * SwitchingConsumer2 for getInputs. Three holders are built from ObservableFactory instances that
 * receive this hub with selectors 0, 1 and 2. getOutputs reads the holder made with selector 0.
 */
public final class LensEventsHub implements ImageTransform {

    public final Observable<ServiceProvider2> lensCoreProvider;

    public final EmptyMarker3 config;

    public final Relay<BaseSession4> eventSubject;

    public final ValueConsumer<BaseSession4> events;

    public final ValueHolder4 outputsLazy;

    public final ValueHolder4 lensesLazy;

    public final ValueHolder4 previewLazy;

    public final ValueHolder4 sessionLazy;

    public LensEventsHub(Observable<ServiceProvider2> lensCoreProvider, EmptyMarker3 config) {
        this.lensCoreProvider = lensCoreProvider;
        this.config = config;
        // Serializing the relay makes concurrent callers of the input consumer deliver events one
        // at a time.
        Relay eventSubject2 = new Relay().serialized();
        this.eventSubject = eventSubject2;
        this.events = new SwitchingConsumer2(eventSubject2, 26);
        // The hub passes itself to the factory before construction ends, but eventSubject and
        // events are already assigned at this point.
        this.outputsLazy = MediaUtils.createDefault(new ObservableFactory(this, 0));
        this.lensesLazy = MediaUtils.createDefault(EmptyStateSupplier.instance);
        // This holder is created but not kept in any field.
        MediaUtils.createDefault(DefaultStateSupplier.instance);
        this.previewLazy = MediaUtils.createDefault(new ObservableFactory(this, 1));
        this.sessionLazy = MediaUtils.createDefault(new ObservableFactory(this, 2));
    }

    @Override
    public ValueConsumer<BaseSession4> getInputs() {
        return this.events;
    }

    @Override
    public Observable<BaseState> getOutputs() {
        final Object value = this.outputsLazy.getValue();
        // Fails with an exception naming "<get-outputs>" if the holder yields null, before the
        // unchecked cast.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable<BaseState>)value;
    }
}
