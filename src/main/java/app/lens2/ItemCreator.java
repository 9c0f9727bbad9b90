/*
 * Builds a ChannelStub of type T from an RpcChannel and gRPC CallOptions.
 */
package app.lens2;

import io.grpc.CallOptions;

public interface ItemCreator<T extends ChannelStub<T>> {

  T create(RpcChannel rpcChannel, CallOptions callOptions);
}
