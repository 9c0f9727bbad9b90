package app.lens2;

import io.grpc.MethodDescriptor;
import kotlin.jvm.internal.Intrinsics;
public final class AuthHeaderInterceptor extends AbstractCall {
    public final Object authToken;
    public final Object headerValue;
    // 0: wraps the response listener (the request headers are RequestHeadersCall's)
    public final int mode;
    public Object payload;
    public Object tokenInfo;

    public AuthHeaderInterceptor(CachingInterceptor cachingInterceptor, MethodDescriptor request, ServiceConfigUtil serviceConfigUtil) {
        super(serviceConfigUtil);
        this.mode = 0;
        this.authToken = cachingInterceptor;
        this.headerValue = request;
    }

    @Override
    public void sendMessage(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "message");
                this.payload = obj;
                super.sendMessage(obj);
                return;
            default:
                super.sendMessage(obj);
                return;
        }
    }

    @Override
    public void start(ClientCallListener clientCallListener, Metadata metadata) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(clientCallListener, "responseListener");
                Intrinsics.checkNotNullParameter(metadata, "headers");
                super.start(new DiskCacheObserver((CachingInterceptor) this.authToken, this, (MethodDescriptor) this.headerValue, metadata, clientCallListener), metadata);
                return;
        }
    }
}
