/*
 * Describes which TLS versions and cipher suites a socket connection may use, or that it is
 * cleartext. Specs are built from a ConnectionSpecBuilder whose arrays are stored as given, and a
 * null array means no restriction. The static blocks create MODERN_TLS with fifteen suites and TLS
 * 1.3 down to 1.0, then CLEARTEXT; matchesSocket, equals, hashCode and toString all ignore the
 * arrays of a spec without TLS.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ConnectionSpecBuilder;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Specifies configuration for the socket connection */
public final class ConnectionSpec {
    public static final ConnectionSpec CLEARTEXT;
    public final String[] cipherSuites;
    public final boolean supportsTlsExtensions;
    public final boolean tlsEnabled;
    public final String[] tlsVersions;
    public static final ConnectionSpec MODERN_TLS;

    static {
        CipherSuite[] modernSuites = {CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};
        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder(true, 0);
        String[] modernSuiteNames = new String[15];
        // The count 15 must match the modernSuites array: a longer array would be cut short and a
        // shorter one would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            modernSuiteNames[i] = modernSuites[i].javaName();
        }
        modernBuilder.cipherSuites(modernSuiteNames);
        TlsVersion[] modernVersions = new TlsVersion[4];
        modernVersions[0] = TlsVersion.TLS_1_3;
        modernVersions[1] = TlsVersion.TLS_1_2;
        modernVersions[2] = TlsVersion.TLS_1_1;
        // The chained assignment stores TLS 1.0 in the last slot and keeps it for the
        // single-version builder below.
        TlsVersion tls10 = modernVersions[3] = TlsVersion.TLS_1_0;
        modernBuilder.tlsVersions(modernVersions);
        if (!modernBuilder.tlsEnabled) {
            throw new IllegalStateException("no TLS extensions for cleartext connections");
        }
        modernBuilder.supportsTlsExtensions = true;
        MODERN_TLS = new ConnectionSpec(modernBuilder);
        // The TLS 1.0 variant is built but not kept
        ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder(MODERN_TLS);
        // Built from MODERN_TLS, then given TLS 1.0 as its only version.
        compatibleBuilder.tlsVersions(tls10);
        if (!compatibleBuilder.tlsEnabled) {
            throw new IllegalStateException("no TLS extensions for cleartext connections");
        }
        compatibleBuilder.supportsTlsExtensions = true;
        new ConnectionSpec(compatibleBuilder);
    }

    public ConnectionSpec(ConnectionSpecBuilder builder) {
        this.tlsEnabled = builder.tlsEnabled;
        this.cipherSuites = (String[]) builder.cipherSuites;
        this.tlsVersions = (String[]) builder.tlsVersions;
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }

    /**
     * Returns false for a cleartext spec; otherwise the socket must share at least one enabled
     * protocol and one enabled cipher suite, and a null array skips its test. Example: versions
     * [TLSv1.3, TLSv1.2] checked against a socket enabling only TLSv1.2 pass the version test.
     */
    public boolean matchesSocket(SSLSocket sslSocket) {
        if (!this.tlsEnabled) {
            return false;
        }

        // Versions are compared as plain strings in natural order, and suites with okhttp's
        // by-name order.
        if (this.tlsVersions != null && !okhttp3.internal.Util.hasIntersection(this.tlsVersions, sslSocket.getEnabledProtocols(), java.util.Comparator.naturalOrder())) {
            return false;
        }
        return this.cipherSuites == null || okhttp3.internal.Util.hasIntersection(this.cipherSuites, sslSocket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp());
    }

    @Override
    public boolean equals(Object obj) {
        // The type check comes first, so null returns false; the identity check after it is only a
        // shortcut.
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec) obj;
        if (this.tlsEnabled != connectionSpec.tlsEnabled) {
            return false;
        }
        // Two cleartext specs are equal whatever their arrays hold. Arrays.equals is
        // order-sensitive, so the same suites listed in a different order make two specs unequal.
        if (this.tlsEnabled) {
            if (!Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites)) {
                return false;
            }
            if (!Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions)) {
                return false;
            }
            if (this.supportsTlsExtensions != connectionSpec.supportsTlsExtensions) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cleartext specs all hash to 17, matching equals, which ignores their fields. With TLS,
        // the two array hashes are folded in with factor 31, then after another multiply by 31 it
        // adds 0 when extensions are supported and 1 when not.
        int result = 17;
        if (this.tlsEnabled) {
            result = (((17 * 31) + Arrays.hashCode(this.cipherSuites)) * 31) + Arrays.hashCode(this.tlsVersions);
            result = (31 * result) + (this.supportsTlsExtensions ? 0 : 1);
        }
        return result;
    }

    @Override
    public String toString() {
        String cipherSuitesString;
        String tlsVersionsString;
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        // Each stored Java name is mapped back through forJavaName for display, and a null array
        // prints as [all enabled].
        if (this.cipherSuites != null) {
            List<CipherSuite> cipherSuiteList = new ArrayList<>(this.cipherSuites.length);
            for (String cipherSuite : this.cipherSuites) {
                cipherSuiteList.add(CipherSuite.forJavaName(cipherSuite));
            }
            cipherSuitesString = Collections.unmodifiableList(cipherSuiteList).toString();
        } else {
            cipherSuitesString = "[all enabled]";
        }
        if (this.tlsVersions != null) {
            List<TlsVersion> tlsVersionList = new ArrayList<>(this.tlsVersions.length);
            for (String tlsVersion : this.tlsVersions) {
                tlsVersionList.add(TlsVersion.forJavaName(tlsVersion));
            }
            tlsVersionsString = Collections.unmodifiableList(tlsVersionList).toString();
        } else {
            tlsVersionsString = "[all enabled]";
        }
        return "ConnectionSpec(cipherSuites=" + cipherSuitesString + ", tlsVersions=" + tlsVersionsString + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }

    static {
        // Static blocks run in textual order, so CLEARTEXT is assigned after MODERN_TLS.
        ConnectionSpec connectionSpec = new ConnectionSpec(new ConnectionSpecBuilder(false, 0));
        CLEARTEXT = connectionSpec;
    }
}
