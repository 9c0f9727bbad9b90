package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class OutputHolder implements MarkerInterfaceA {

    public final Marker7 source;
    public final Relay<RemoteAssetAction> relay;
    public final ValueHolder4 sessionStateLazy;
    public final ValueHolder4 outputsLazy;

    public OutputHolder(final Marker7 source) {
        super();
        this.source = source;
        this.relay = new Relay<RemoteAssetAction>();
        this.sessionStateLazy = LazyKt.lazy(new LazyStream(this, 0));
        this.outputsLazy = LazyKt.lazy(new LazyStream(this, 1));
    }

    @Override
    public ValueConsumer<RemoteAssetAction> consumer() {
        return (ValueConsumer<RemoteAssetAction>) this.sessionStateLazy.getValue();
    }

    @Override
    public Observable2<RemoteAssetResult> outputs() {
        Object invoke = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(invoke, "<get-outputs>(...)");
        return (Observable2<RemoteAssetResult>) invoke;
    }


}
