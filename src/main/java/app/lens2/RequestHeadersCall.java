package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The lens service call with the session's request headers added: device id, application id,
 * the API token as a bearer token, language, time zone, and the remote access token and route
 * tag when the application info has them (AuthHeaderInterceptor's header half, moved out).
 */
public final class RequestHeadersCall extends AbstractCall {
    public final Object authToken;
    public final Object headerValue;
    public Object payload;
    public Object tokenInfo;

    @Override
    public void start(ClientCallListener clientCallListener, Metadata metadata) {
        Intrinsics.checkNotNullParameter(clientCallListener, "responseListener");
        Intrinsics.checkNotNullParameter(metadata, "headers");
        String str = (String) ((ValueSupplier4) this.payload).getValue2();
        metadata.put(RemoteChannels.attHeaderKey, str);
        metadata.put(RemoteChannels.clientIdHeaderKey, ((ApplicationInfo2) this.tokenInfo).applicationId);
        String str2 = ((ApplicationInfo2) this.tokenInfo).apiToken;
        if (str2 != null) {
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
    }

    public RequestHeadersCall(ValueSupplier4 valueSupplier4, ApplicationInfo2 applicationInfo2, String str, ValueHolder4 valueHolder4, ServiceConfigUtil serviceConfigUtil) {
        super(serviceConfigUtil);
        this.payload = valueSupplier4;
        this.tokenInfo = applicationInfo2;
        this.authToken = str;
        this.headerValue = valueHolder4;
    }
}
