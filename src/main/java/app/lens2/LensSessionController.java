/*
 * Session that passes configure and finish to NoOpSession.INSTANCE, while release, stop and reset
 * only check that dispatcher is set. It exposes a serialized relay of NoOpBase events, and a state
 * flow built lazily from ResourceTask on the first getStateFlow call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.h3_2;
import java.util.Objects;
import java.util.Set;
import app.lens2.Observable;

import app.lens2.Relay;

public final class LensSessionController implements CaptureSession {
    public final ValueHolder4 eventsLazy;
    public final NoOpSession dispatcher;
    public final Relay<NoOpBase> events;

    public LensSessionController(LensCore lensCore) {
        dispatcher = NoOpSession.INSTANCE;
        events = new Relay<NoOpBase>().serialized();

        // dispatcher and events are assigned before this object is passed to runOnCore; eventsLazy
        // is assigned only afterwards.
        lensCore.runOnCore((ExtensionCallback) new DispatchFunction(this));


        eventsLazy = MediaUtils.lazy(new ResourceTask(this));
    }

    @Override
    public void release() {
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public void stop() {
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public void reset() {
        Objects.requireNonNull(dispatcher);
    }

    @Override
    public Observable<NoOpBase> getStateFlow() {
        // The first call builds the value through ResourceTask; a null result fails the check
        // instead of being returned.
        Object value = eventsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
        return (Observable) value;
    }

    @Override
    public void configure(Set<? extends LensMarker> filters,
                          Set<? extends h3_2> backends) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(backends, "backends");
        dispatcher.configure(filters, backends);
    }

    @Override
    public CaptureResult finish() {
        return dispatcher.finish();
    }
}
