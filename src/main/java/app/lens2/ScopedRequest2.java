/*
 * Blocking stub builder over an RPC channel and call options whose getEntries always returns an
 * immutable empty list.
 */
package app.lens2;

public final class ScopedRequest2 extends BlockingBuilder<ScopedRequest2> {
    public ScopedRequest2(RpcChannel channel, io.grpc.CallOptions settings) {
        super(channel, settings);
    }

    /** A stub holds no lenses. */
    @Override
    public java.util.List<Lens2> getEntries() {
        return java.util.Collections.emptyList();
    }

}
