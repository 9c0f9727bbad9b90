package app.lens2;

import app.tasks.MessengerIpcClient;

import dispatch.SharedUtils;

public class ClientStream extends BaseClientStream {
    public final StreamTransportState transportLayer;
    public final RpcMethod<?, ?> methodDescriptor;
    public String authority;
    public final String fullMethodName;
    public final ConsumerGroup statsTraceCtx;
    public final NodeAttributes callOptions;

    public volatile int state = -1;
    public Object pendingMessage;
    public final Adapter inboundHandler = new Adapter(this);
    public boolean closed = false;
    public static final StreamMarker NO_OP_LOCK = new StreamMarker();

    public ClientStream(RpcMethod<?, ?> methodDescriptor, Metadata metadata, TransportContext requestContext,
        ErrorListener handler, MessengerIpcClient requestWriter, Object request,
        int outgoingMessageLimit, int incomingMessageLimit, String authority, String fullMethodName, 
        ConsumerGroup statsTraceCtx, TimingState tracker, ComponentSettings settings, boolean codecEnabled) {
        super(new BufferAllocator(), statsTraceCtx, tracker, metadata, settings, codecEnabled &&
            methodDescriptor.safe);
        SharedUtils.requireNonNull(statsTraceCtx, "statsTraceCtx");
        this.statsTraceCtx = statsTraceCtx;
        this.methodDescriptor = methodDescriptor;
        this.authority = authority;
        this.fullMethodName = fullMethodName;
        this.callOptions = handler.attributes;
        this.transportLayer = new StreamTransportState(this, outgoingMessageLimit, statsTraceCtx, request, requestContext, requestWriter, handler, incomingMessageLimit, methodDescriptor.fullName);
    }

    @Override
    public void setAuthority(String authority) {
        SharedUtils.requireNonNull(authority, "authority");
        this.authority = authority;
    }
}
