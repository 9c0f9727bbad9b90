/*
 * Holds settings for a gRPC OkHttp channel builder: connection spec, negotiation type, keep-alive
 * and ping values, window and message limits, and an SSL socket factory. The static block builds
 * one ConnectionSpec from OkHttp's MODERN_TLS preset, and every new config starts from it. The
 * constructor fills the remaining defaults. defaultPort derives the port from the negotiation
 * type.
 */
package app.lens2;

import io.grpc.okhttp.NegotiationType;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import support.IndexedResource;

/**
 * Channel builder settings: connection spec, negotiation type, keep-alive and flow-control limits.
 */
public class TlsConnectionConfig extends ChannelBuilderBase<TlsConnectionConfig> {
    public static final ValueSlot<Executor> EXECUTOR_SUPPLIER;
    public static final io.grpc.okhttp.internal.ConnectionSpec MODERN_CIPHER_SUITES;

    static {
        // The spec starts from the MODERN_TLS preset and is adjusted through the builder's d, e
        // and a calls before it is built.
        io.grpc.okhttp.internal.ConnectionSpec.Builder builder = new io.grpc.okhttp.internal.ConnectionSpec.Builder(io.grpc.okhttp.internal.ConnectionSpec.MODERN_TLS);
        builder.d(90, 89, 94, 93, 49, 51, 50, 52);
        builder.e(1);
        builder.a(true);
        MODERN_CIPHER_SUITES = builder.build();

        TimeUnit.DAYS.toNanos(1000);
        EXECUTOR_SUPPLIER = new IndexedResource(11);
    }

    public io.grpc.okhttp.internal.ConnectionSpec cipherSuites;
    public long keepAliveDuration;
    public int maxMessageSize;
    public long pingIntervalNanos;
    public SSLSocketFactory sslSocketFactory;
    public NegotiationType tlsVersion;
    public int initialWindowSize;

    public TlsConnectionConfig(String str) {
        super(str);
        // Every instance shares this one spec object, built in the static block.
        cipherSuites = MODERN_CIPHER_SUITES;
        tlsVersion = NegotiationType.TLS;
        keepAliveDuration = Long.MAX_VALUE;
        // The ping value starts from gRPC's default keepalive timeout, given in nanoseconds.
        pingIntervalNanos = io.grpc.internal.GrpcUtil.DEFAULT_KEEPALIVE_TIMEOUT_NANOS;
        initialWindowSize = 65535;
        maxMessageSize = Integer.MAX_VALUE;
    }

    @Override
    public int defaultPort() {
        NegotiationType tlsVersion = this.tlsVersion;
        // The port follows the enum ordinal, not its name: ordinal 0 gives 443, 1 gives 80, and
        // any other ordinal throws an AssertionError naming the value.
        switch (tlsVersion.ordinal()) {
            case 0:
                return 443;
            case 1:
                return 80;
            default:
                throw new AssertionError(this.tlsVersion + " not handled");
        }
    }
}
