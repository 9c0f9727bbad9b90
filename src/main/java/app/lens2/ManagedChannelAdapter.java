/*
 * Adapts a gRPC ManagedChannel to the SDK's CopyableState call layer. Each call is wrapped so that
 * starting it turns the SDK header list into gRPC metadata, and every gRPC callback is passed on
 * to the SDK listener with its headers and trailers converted back through convert.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.InternalMetadata;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/** Lets the SDK's call layer run over a real gRPC channel: converts its headers and listener to gRPC's. */
public final class ManagedChannelAdapter extends CopyableState {
    public final ManagedChannel channel;

    public ManagedChannelAdapter(ManagedChannel channel) {
        this.channel = channel;
    }

    @Override
    public CopyableState copy() {
        // Starts an orderly gRPC shutdown, in which calls already started continue and new ones
        // are refused, and returns this same adapter rather than a new one.
        channel.shutdown();
        return this;
    }

    @Override
    public String getServiceName() {
        // The service name is the channel's authority, typically host:port.
        return channel.authority();
    }

    @Override
    public <RequestT, ResponseT> ServiceConfigUtil newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions options) {
        final ClientCall<RequestT, ResponseT> call = channel.newCall(method, options);
        return new ServiceConfigUtil(0) {
            @Override
            public void start(final ClientCallListener listener, Metadata headers) {
                // Headers are flattened into alternating name and value byte arrays, so two
                // headers give [k0, v0, k1, v1], the layout newMetadata reads together with the
                // header count.
                byte[][] namesAndValues = new byte[headers.size * 2][];
                for (int i = 0; i < headers.size; i++) {
                    namesAndValues[i * 2] = headers.getKeyBytes(i);
                    namesAndValues[i * 2 + 1] = headers.getBinaryValue(i);
                }
                call.start(new ClientCall.Listener<ResponseT>() {
                    @Override
                    public void onHeaders(io.grpc.Metadata h) {
                        // Each gRPC callback is handed straight to the SDK listener; headers and
                        // trailers go through convert, while messages and Status pass unchanged.
                        listener.onHeaders(convert(h));
                    }

                    @Override
                    public void onMessage(ResponseT message) {
                        listener.onMessage(message);
                    }

                    @Override
                    public void onClose(Status status, io.grpc.Metadata trailers) {
                        listener.onClose(status, convert(trailers));
                    }

                    @Override
                    public void onReady() {
                        listener.onReady();
                    }
                }, InternalMetadata.newMetadata(headers.size, namesAndValues));
            }

            @Override
            public void sendMessage(Object message) {
                // This is an unchecked cast, so the caller must pass an instance of the method's
                // request type.
                call.sendMessage((RequestT) message);
            }

            @Override
            public void halfClose() {
                call.halfClose();
            }

            @Override
            public void request(int count) {
                call.request(count);
            }

            @Override
            public void cancel(String message, Throwable cause) {
                call.cancel(message, cause);
            }
        };
    }

    static Metadata convert(io.grpc.Metadata headers) {
        // This mirrors start: serialize yields the same alternating name and value arrays that the
        // SDK Metadata is built from, with headerCount as its size.
        return new Metadata(InternalMetadata.headerCount(headers), InternalMetadata.serialize(headers));
    }
}
