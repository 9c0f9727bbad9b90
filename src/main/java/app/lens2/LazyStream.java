package app.lens2;

import app.lens2.gy3;

public final class LazyStream extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int kind;
    public final OutputHolder source;

    public LazyStream(final OutputHolder source, final int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0: {
                final gy3<RemoteAssetAction> relay = this.source.relay;
                return new RouteConsumer(relay, 4);
            }
            default: {
                return this.source.relay.m0(new MultiFunction2(this.source)).u0().E0();
            }
        }
    }
}
