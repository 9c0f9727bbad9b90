/*
 * Mutable set of HTTP client settings whose constructor fills in defaults: empty interceptor
 * lists, the platform default proxy selector and socket factory, CertificatePinner.DEFAULT,
 * redirects and connection retry enabled, and 10000 for the connect, read and write timeouts.
 * Callers adjust the public fields after construction.
 */
package app.lens2;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import okhttp3.CertificatePinner;
import okhttp3.Protocol;

public final class HttpClientConfig {
    public final List<Transformer2> networkInterceptors;
    public final List<Transformer2> requestInterceptors;
    public UriDataRouter connectionPool;
    public List<ConnectionSpec> connectionSpecs;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public Lookup authenticator;
    public Payload dispatcher;
    public NoOpHandle dns;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public List<Protocol> protocols;
    public boolean retryOnConnectionFailure;
    public ConnectionPool routeDatabase;
    public Lookup proxyAuthenticator;
    public Factory cookieJar;
    public CertificatePinner certificatePinner;
    public ProxySelector proxySelector;
    public SocketFactory socketFactory;
    public HostnameVerifier hostnameVerifier;

    public HttpClientConfig() {
        // The interceptor lists are final references but start empty and mutable, so callers add
        // to them instead of replacing them.
        this.requestInterceptors = new ArrayList<>();
        this.networkInterceptors = new ArrayList<>();
        this.dispatcher = new Payload(PayloadSource.instance);
        this.protocols = com.belrorix.camerakit.internal.c3_2.R;
        this.connectionSpecs = com.belrorix.camerakit.internal.c3_2.S;
        // ProxySelector.getDefault() and SocketFactory.getDefault() are read once here, so later
        // changes to the JVM-wide defaults do not reach this config.
        this.proxySelector = ProxySelector.getDefault();
        this.cookieJar = Factory.DEFAULT;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = CertificateHostnameVerifier2.INSTANCE;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.authenticator = Lookup.DEFAULT;
        // Reads authenticator, so it must stay after the line above; if it were moved earlier it
        // would copy null.
        this.proxyAuthenticator = authenticator;
        this.connectionPool = new UriDataRouter<>(27);
        this.routeDatabase = new ConnectionPool();
        this.dns = NoOpHandle.INSTANCE;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
