/*
 * Callback base that receives either a gRPC error status or a new set of resolved addresses.
 */
package app.lens2;

import io.grpc.Status;

public abstract class ChannelListener {
    public abstract void onError(Status status);

    public abstract void onResolvedAddresses(ResolvedAddresses3 resolvedAddresses);
}
