/*
 * An event processor. Its constructor hands the lens core a LensTaskFactory built from the context
 * and this object. It holds a relay and the last location, gives out a new EventConsumer as its
 * inputs, and takes its outputs from a value holder created with a ResourceTask bound to this
 * object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.location.Location;

import com.belrorix.camerakit.internal.MediaUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class Loader2 implements EventProcessor {
    public final Relay<GrpcMethodHolder> subject = new Relay<GrpcMethodHolder>().serialized();
    public final AtomicReference<Location> lastLocation = new AtomicReference<Location>();
    /**
     * Field initializers run in textual order, so subject and lastLocation are already set when
     * ResourceTask receives this.
     */
    public final ValueHolder4 lazyOutputs = MediaUtils.createDefault(new ResourceTask(this));

    public Loader2(Context context, LensCore core) {
        core.runOnCore((CoreTask) new LensTaskFactory(context, this));
    }

    @Override
    public ValueConsumer<AbstractPayload> getInputs() {
        // A new EventConsumer wrapping this object is made on every call.
        return new EventConsumer(this);
    }

    @Override
    public Observable<GrpcMethodHolder> getOutputs() {
        // A null value fails the check with the given message before the cast.
        Object value = this.lazyOutputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
