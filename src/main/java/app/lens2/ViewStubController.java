/*
 * Holds the relays and view stub used to build a component from an image-picker builder. Actions
 * sent to viewStubs reach the actions relay through a RouteConsumer. viewStubStream takes only the
 * first event from the events relay and replays it. get reads a builder from source, gives it the
 * current viewStub, builds the component, and wraps its results and use case with this controller
 * in a SourceDispatcher. setViewStub must therefore come before get for a real stub to be used.
 */
package app.lens2;

import android.view.ViewStub;

public class ViewStubController implements ViewStubBinder, LensCallback {
    public final Relay<StateBase> actions;
    public final Relay<AbstractProtoAdapter> events;
    public final ValueSupplier4<ImagePickerBuilder> source;
    public final ValueConsumer<StateBase> viewStubs;
    public final Observable<AbstractProtoAdapter> viewStubStream;
    public Observable<ViewStub> viewStub;

    public ViewStubController(ValueSupplier4<? extends ImagePickerBuilder> source2) {
        this.source = (ValueSupplier4<ImagePickerBuilder>) source2;
        this.actions = new Relay<>();
        this.events = new Relay<>();
        this.viewStubs = new RouteConsumer(this.actions, 3);
        this.viewStubStream = new EventDispatcher<>(this.events).take(1).replay();
        // An empty observable is the default until setViewStub replaces it, so get still works
        // before a stub is set.
        this.viewStub = (Observable<ViewStub>) (EventStream) EmptyObservable3.INSTANCE;
    }

    @Override
    public Object get() {
        ImagePickerBuilder builder = this.source.getValue2();
        builder.createImagePicker(this.viewStub);
        // The builder must be an ImagePickerComponentBuilder whose get yields a
        // LensCameraComponent; any other type fails with ClassCastException.
        LensCameraComponent component = (LensCameraComponent) ((ImagePickerComponentBuilder) builder).get();
        Observable<Object> results = component.observeResults();
        LensCallback useCase = component.getUseCase();
        return new SourceDispatcher(results, useCase, this);
    }

    @Override
    public ValueConsumer<StateBase> viewStubs() {
        return this.viewStubs;
    }

    @Override
    public Observable<AbstractProtoAdapter> viewStubStream() {
        return this.viewStubStream;
    }

    @Override
    public ValueSupplier3 setViewStub(EventStream stream) {
        this.viewStub = stream;
        // Returns this so the call can be chained straight into get.
        return this;
    }
}
