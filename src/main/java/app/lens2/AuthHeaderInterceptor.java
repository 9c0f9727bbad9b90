/*
 * Intercepts a client call in one of two ways, and the constructor that runs fixes which one
 * through mode. In mode 0 it records each outgoing message in payload. On start it hands the
 * response listener to a DiskCacheObserver, together with the caching interceptor, this call, the
 * method descriptor and the headers. In mode 1 it fills the outgoing headers from an
 * application-info record, a supplier and a holder, then starts the delegate with the listener
 * unchanged. The same untyped fields hold different objects in each mode, so every cast depends on
 * which constructor built the call.
 */
package app.lens2;

import io.grpc.MethodDescriptor;
import kotlin.jvm.internal.Intrinsics;
public final class AuthHeaderInterceptor extends AbstractCall {
    public final Object authToken;
    public final Object headerValue;
    // 0: wraps the response listener, 1: adds the request headers
    public final int mode;
    /**
     * Mode 0 overwrites this with the latest sent message. Mode 1 stores the ValueSupplier4 here,
     * and its sendMessage branch leaves it untouched so start can still read it.
     */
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
                // Stored before forwarding, so a later message replaces an earlier one.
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
            default:
                Intrinsics.checkNotNullParameter(clientCallListener, "responseListener");
                Intrinsics.checkNotNullParameter(metadata, "headers");
                // Every header is written before super.start, so the delegate starts with all of
                // them in place. The client id, language and timezone are always put; the three
                // token-based values are put only when non-null.
                String str = (String) ((ValueSupplier4) this.payload).getValue2();
                metadata.put(RemoteChannels.attHeaderKey, str);
                metadata.put(RemoteChannels.clientIdHeaderKey, ((ApplicationInfo2) this.tokenInfo).applicationId);
                String str2 = ((ApplicationInfo2) this.tokenInfo).apiToken;
                if (str2 != null) {
                    // Example: an apiToken of "abc" becomes the header value "Bearer abc". A null
                    // token adds no such header.
                    metadata.put(RemoteChannels.authHeaderKey, Intrinsics.stringPlus("Bearer ", str2));
                }
                metadata.put(RemoteChannels.languageHeaderKey, (String) this.authToken);
                metadata.put(RemoteChannels.timezoneHeaderKey, (String) ((ValueHolder4) this.headerValue).getValue());
                String str3 = ((ApplicationInfo2) this.tokenInfo).remoteAccessToken;
                if (str3 != null) {
                    metadata.put(RemoteChannels.emptyHeaderKey, str3);
                }
                String str4 = ((ApplicationInfo2) this.tokenInfo).remoteRouteTag;
                if (str4 != null) {
                    metadata.put(RemoteChannels.routeTagHeaderKey, str4);
                }
                super.start(clientCallListener, metadata);
                return;
        }
    }

    /**
     * In this mode authToken holds the language string and headerValue holds the timezone holder,
     * matching how start reads them.
     */
    public AuthHeaderInterceptor(ValueSupplier4 valueSupplier4, ApplicationInfo2 applicationInfo2, String str, ValueHolder4 valueHolder4, ServiceConfigUtil serviceConfigUtil) {
        super(serviceConfigUtil);
        this.mode = 1;
        this.payload = valueSupplier4;
        this.tokenInfo = applicationInfo2;
        this.authToken = str;
        this.headerValue = valueHolder4;
    }
}
