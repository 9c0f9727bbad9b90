package com.belrorix.camerakit.internal;

import app.lens2.ConnectionSpec;
import okhttp3.TlsVersion;

/**
 * Builder of the SDK's {@link ConnectionSpec} (the OkHttp 3 ConnectionSpec.Builder shape), written
 * from its only user: ConnectionSpec reads the four fields and calls these two setters. The int of
 * the first constructor is 0 at every call and is not read.
 */
public final class ConnectionSpecBuilder {
    public boolean tlsEnabled;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public ConnectionSpecBuilder(boolean tlsEnabled, int unused) {
        this.tlsEnabled = tlsEnabled;
    }

    public ConnectionSpecBuilder(ConnectionSpec spec) {
        this.tlsEnabled = spec.tlsEnabled;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.supportsTlsExtensions = spec.supportsTlsExtensions;
    }

    public ConnectionSpecBuilder cipherSuites(String... cipherSuites) {
        this.cipherSuites = cipherSuites.clone();
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsVersion... tlsVersions) {
        String[] names = new String[tlsVersions.length];
        for (int i = 0; i < tlsVersions.length; i++) {
            names[i] = tlsVersions[i].javaName();
        }
        this.tlsVersions = names;
        return this;
    }
}
