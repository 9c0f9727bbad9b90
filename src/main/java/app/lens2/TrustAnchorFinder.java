/*
 * Resolves a certificate to the trusted certificate of its trust anchor by reflectively invoking
 * the stored method on the trust manager; instances compare by trust manager and method.
 */
package app.lens2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAnchorFinder implements CertificateResolver {
    public final Method trustAnchorMethod;
    public final X509TrustManager trustManager;

    public TrustAnchorFinder(X509TrustManager x509TrustManager, Method method) {
        this.trustAnchorMethod = method;
        this.trustManager = x509TrustManager;
    }

    @Override
    public X509Certificate pinCertificate(X509Certificate x509Certificate) {
        try {
            TrustAnchor trustAnchor = (TrustAnchor) this.trustAnchorMethod.invoke(this.trustManager, x509Certificate);
            // A null anchor from the method means no match and yields null.
            if (trustAnchor != null) {
                return trustAnchor.getTrustedCert();
            }
            return null;
        } catch (IllegalAccessException e) {
            // An access failure is raised as an AssertionError, whereas an exception thrown by the
            // invoked method counts as no match and returns null.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TrustAnchorFinder)) {
            return false;
        }
        TrustAnchorFinder trustAnchorFinder = (TrustAnchorFinder) obj;
        if (this.trustManager.equals(trustAnchorFinder.trustManager) && this.trustAnchorMethod.equals(trustAnchorFinder.trustAnchorMethod)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both fields as the trustManager hash plus 31 times the method hash, matching
        // equals, which compares the same two fields.
        return this.trustManager.hashCode() + (this.trustAnchorMethod.hashCode() * 31);
    }
}
