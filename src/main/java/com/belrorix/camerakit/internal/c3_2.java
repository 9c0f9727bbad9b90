package com.belrorix.camerakit.internal;

import app.lens2.ConnectionSpec;
import okhttp3.Protocol;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's HTTP client (its copy of OkHttp's OkHttpClient; RealCall, RequestRouter, LensModuleKt
 * and CameraRollModule use it). Written with only what HttpClientConfig, its builder, reads: the
 * default protocols (R) and connection specs (S), as OkHttp 3 sets them.
 */
public final class c3_2 {
    public static final List<Protocol> R = Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
    public static final List<ConnectionSpec> S = Collections.unmodifiableList(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
}
