/*
 * Blocking builder over an RPC channel and call options whose entry list is always empty.
 */
package app.lens2;

public final class PairedBuilder extends BlockingBuilder<PairedBuilder> {
    public PairedBuilder(RpcChannel channel, io.grpc.CallOptions options) {
        super(channel, options);
    }

    /** A stub holds no lenses. */
    @Override
    public java.util.List<Lens2> getEntries() {
        return java.util.Collections.emptyList();
    }
}
