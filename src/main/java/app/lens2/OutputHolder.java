/*
 * Holds a source, a relay of RemoteAssetAction values and two lazily computed values, each built
 * by a LazyStream bound to this holder. LazyStream index 0 backs getInputs and index 1 backs
 * getOutputs, and each is computed on the first getter call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputHolder implements CodecTransform {

    public final Marker7 source;
    public final Relay<RemoteAssetAction> relay;
    public final ValueHolder4 sessionStateLazy;
    public final ValueHolder4 outputsLazy;

    public OutputHolder(final Marker7 source) {
        super();
        this.source = source;
        this.relay = new Relay<RemoteAssetAction>();
        // The LazyStream receives this holder, so its computation can reach source and relay once
        // the getter first forces it.
        this.sessionStateLazy = MediaUtils.lazy(new LazyStream(this, 0));
        this.outputsLazy = MediaUtils.lazy(new LazyStream(this, 1));
    }

    @Override
    public ValueConsumer<RemoteAssetAction> getInputs() {
        // The lazy value is cast to ValueConsumer, so the LazyStream for index 0 must produce one.
        return (ValueConsumer<RemoteAssetAction>) this.sessionStateLazy.getValue();
    }

    @Override
    public Observable<RemoteAssetResult> getOutputs() {
        Object invoke = this.outputsLazy.getValue();
        // A null outputs value fails here, with the getter name in the message.
        Intrinsics.checkNotNullExpressionValue(invoke, "<get-outputs>(...)");
        return (Observable<RemoteAssetResult>) invoke;
    }


}
