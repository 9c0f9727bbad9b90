package app.lens2;

import com.belrorix.camerakit.internal.l5_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import support.IndexedResource;

/**
 * Channel builder settings: connection spec, negotiation type, keep-alive and flow-control limits.
 */
public class TlsConnectionConfig extends ChannelBuilderBase<TlsConnectionConfig> {
    public static final ValueSlot<Executor> EXECUTOR_SUPPLIER;
    public static final com.belrorix.camerakit.internal.g7_2 MODERN_CIPHER_SUITES;

    static {
        com.belrorix.camerakit.internal.k2_2 builder = new com.belrorix.camerakit.internal.k2_2(com.belrorix.camerakit.internal.g7_2.e);
        builder.d(90, 89, 94, 93, 49, 51, 50, 52);
        builder.e(1);
        builder.a(true);
        MODERN_CIPHER_SUITES = new com.belrorix.camerakit.internal.g7_2(builder);

        TimeUnit.DAYS.toNanos(1000);
        EXECUTOR_SUPPLIER = new IndexedResource(11);
    }

    public com.belrorix.camerakit.internal.g7_2 cipherSuites;
    public long keepAliveDuration;
    public int maxMessageSize;
    public long pingIntervalNanos;
    public SSLSocketFactory sslSocketFactory;
    public l5_2 tlsVersion;
    public int initialWindowSize;

    public TlsConnectionConfig(String str) {
        super(str);
        cipherSuites = MODERN_CIPHER_SUITES;
        tlsVersion = l5_2.TLS;
        keepAliveDuration = Long.MAX_VALUE;
        pingIntervalNanos = TransportDefaults.DEFAULT_KEEPALIVE_TIMEOUT;
        initialWindowSize = 65535;
        maxMessageSize = Integer.MAX_VALUE;
    }

    @Override
    public int defaultPort() {
        l5_2 tlsVersion = this.tlsVersion;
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
