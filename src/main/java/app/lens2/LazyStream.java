/*
 * Lazy value whose result depends on a kind fixed at construction. Kind 0 wraps the source's relay
 * in a route consumer built with argument 4, and every other kind throws IllegalStateException
 * with the kind in its message.
 */
package app.lens2;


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
                final Relay<RemoteAssetAction> relay = this.source.relay;
                return new RouteConsumer(relay, 4);
            }
            // Kind 1 (OutputHolder's outputs) was moved with its lines to LazyStreamCases.java.
            default: {
                throw new IllegalStateException("LazyStream kind " + this.kind);
            }
        }
    }
}
