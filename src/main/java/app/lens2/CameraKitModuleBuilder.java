/*
 * Builder that gathers fourteen dependencies in public fields: the module, the session, flag,
 * camera, preview, view-stub, enabled, visibility and settings streams, the event sink, lifecycle,
 * view bindings, enabled flag and kit events. The caller sets each field directly. build passes
 * every field to BuilderChecks.checkSet with its expected type and then constructs an
 * ArBarComponent from them.
 */
package app.lens2;

import android.view.View;
import android.view.ViewStub;
import com.belrorix.camerakit.internal.ShoppingMode;

public final class CameraKitModuleBuilder extends LensObservableBase {
    public MarkerTwo module;
    public ObservableStream<UnitValue> sessionSource;
    public ObservableStream<Boolean> flagSource;
    public ObservableStream<ProviderSource> cameraSource;
    public ObservableStream<ViewInsets> previewSource;
    public ObservableStream<ViewStub> viewStubSource;
    public ObservableStream<Boolean> enabledSource;
    public ValueConsumer<ParameterBase> eventSink;
    public ObservableStream<Boolean> visibilitySource;
    public ObservableStream<Settings> settingsSource;
    public LifecycleSource lifecycle;
    public ExtensionCallback<View, ObservableStream<LensEventStream>> viewBindings;
    public Boolean enabled;
    public Observable<ShoppingMode> kitEvents;

    @Override
    public Object build() {
        BuilderChecks.checkSet(module, MarkerTwo.class);
        BuilderChecks.checkSet(sessionSource, ObservableStream.class);
        BuilderChecks.checkSet(flagSource, ObservableStream.class);
        BuilderChecks.checkSet(cameraSource, ObservableStream.class);
        BuilderChecks.checkSet(previewSource, ObservableStream.class);
        BuilderChecks.checkSet(viewStubSource, ObservableStream.class);
        BuilderChecks.checkSet(enabledSource, ObservableStream.class);
        BuilderChecks.checkSet(eventSink, ValueConsumer.class);
        BuilderChecks.checkSet(visibilitySource, ObservableStream.class);
        BuilderChecks.checkSet(settingsSource, ObservableStream.class);
        BuilderChecks.checkSet(lifecycle, LifecycleSource.class);
        BuilderChecks.checkSet(viewBindings, ExtensionCallback.class);
        BuilderChecks.checkSet(enabled, Boolean.class);
        BuilderChecks.checkSet(kitEvents, Observable.class);
        // Arguments go in field declaration order, which must match ArBarComponent's constructor;
        // swapping two same-typed streams here would still compile but wire them wrongly.
        return new ArBarComponent(module, sessionSource, flagSource, cameraSource, previewSource, viewStubSource, enabledSource, eventSink, visibilitySource, settingsSource, lifecycle, viewBindings, enabled, kitEvents);
    }
}
