/*
 * Builds a client stream for one method call. The constructor hands the allocator, stats context,
 * timing state, metadata and call options to BaseClientStream. It then creates a
 * StreamTransportState bound to this stream, with the message size limits, request, writer and
 * error listener. Only the authority can change afterwards, through setAuthority.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import io.grpc.Attributes;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import app.tasks.MessengerIpcClient;


public class ClientStream extends BaseClientStream {
    public final StreamTransportState transportLayer;
    public final MethodDescriptor<?, ?> methodDescriptor;
    public String authority;
    public final String fullMethodName;
    public final ConsumerGroup statsTraceCtx;
    public final Attributes callOptions;

    /**
     * Starts at -1; it is volatile, so a write on one thread is visible to readers on another.
     */
    public volatile int state = -1;
    public Object pendingMessage;
    public final Adapter inboundHandler = new Adapter(this);
    public boolean closed = false;
    public static final StreamMarker NO_OP_LOCK = new StreamMarker();

    public ClientStream(MethodDescriptor<?, ?> methodDescriptor, Metadata metadata, TransportContext requestContext,
        ErrorListener handler, MessengerIpcClient requestWriter, Object request,
        int outgoingMessageLimit, int incomingMessageLimit, String authority, String fullMethodName, 
        ConsumerGroup statsTraceCtx, TimingState tracker, CallOptions settings, boolean codecEnabled) {
        // The codec flag reaches the base class only when codecEnabled and the method descriptor's
        // safe flag are both true.
        super(new BufferAllocator(), statsTraceCtx, tracker, metadata, settings, codecEnabled &&
            methodDescriptor.safe);
        // This null check runs after super, so the base constructor has already received
        // statsTraceCtx by then.
        Preconditions.checkNotNull(statsTraceCtx, "statsTraceCtx");
        this.statsTraceCtx = statsTraceCtx;
        this.methodDescriptor = methodDescriptor;
        this.authority = authority;
        this.fullMethodName = fullMethodName;
        // Holds the attributes of the error listener passed in, not anything read from settings.
        this.callOptions = handler.attributes;
        this.transportLayer = new StreamTransportState(this, outgoingMessageLimit, statsTraceCtx, request, requestContext, requestWriter, handler, incomingMessageLimit, methodDescriptor.fullName);
    }

    @Override
    public void setAuthority(String authority) {
        Preconditions.checkNotNull(authority, "authority");
        this.authority = authority;
    }
}
