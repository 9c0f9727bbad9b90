/*
 * Builds a verified certificate chain from a peer's certificate list, starting with the first
 * certificate as the leaf. Each round takes the last certificate in the chain and asks the
 * resolver's pinCertificate for a certificate; if none comes back, it searches the remaining
 * presented certificates for one that isIssuedBy accepts as the issuer. The chain is returned once
 * a resolved certificate is self-signed, or once no further issuer turns up after the resolver has
 * returned something. Otherwise it throws SSLPeerUnverifiedException. Equality and hashing depend
 * on the resolver alone.
 */
package app.lens2;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainBuilder extends CertificateChainCleaner {

    public final CertificateResolver issuerLookup;

    public CertificateChainBuilder(CertificateResolver issuerLookup) {
        super(1);
        this.issuerLookup = issuerLookup;
    }

    @Override
    public List<Certificate> filterCertificates(
            List<Certificate> certificates, String hostname) throws SSLPeerUnverifiedException {
        // The deque is a working copy, so removing used certificates never touches the caller's
        // list; an empty input makes removeFirst throw NoSuchElementException.
        ArrayDeque<Certificate> queue = new ArrayDeque<>(certificates);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean lookUpTrustedCertificate = false;
        // There are at most nine rounds and each adds at most one certificate, so a chain that
        // still needs an issuer after nine rounds ends in the "too long" exception below.
        for (int i = 0; i < 9; i++) {
            X509Certificate subject = (X509Certificate) result.get(result.size() - 1);
            X509Certificate pinned = issuerLookup.pinCertificate(subject);
            if (pinned != null) {
                // When only the leaf is in the chain and the resolver returns that same
                // certificate, it is not appended a second time.
                if (result.size() > 1 || !subject.equals(pinned)) {
                    result.add(pinned);
                }
                // A self-signed resolved certificate is a root, so the chain is complete.
                if (isIssuedBy(pinned, pinned)) {
                    return result;
                }
                // Records that the resolver has answered, so that running out of presented issuers
                // later returns the chain instead of throwing.
                lookUpTrustedCertificate = true;
                continue;
            }
            boolean foundCertificate = false;
            // The removal is followed at once by break, so this iterator is never advanced after
            // the deque has been changed.
            for (Certificate candidate : queue) {
                X509Certificate other = (X509Certificate) candidate;
                if (isIssuedBy(subject, other)) {
                    queue.remove(other);
                    result.add(other);
                    foundCertificate = true;
                    break;
                }
            }
            if (foundCertificate) {
                continue;
            }
            // The lookup fails only when no round ever got a certificate from the resolver.
            if (!lookUpTrustedCertificate) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + subject);
            }
            return result;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * The cheap name comparison runs first; verify throws on a signature that the issuer's key
     * does not check, and that exception becomes false. For example, a certificate whose issuer
     * name matches but which another key signed returns false.
     */
    public final boolean isIssuedBy(X509Certificate issuee, X509Certificate issuer) {
        if (!issuee.getIssuerDN().equals(issuer.getSubjectDN())) {
            return false;
        }
        try {
            issuee.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o == this
                || o instanceof CertificateChainBuilder
                && ((CertificateChainBuilder) o).issuerLookup.equals(issuerLookup);
    }

    @Override
    public int hashCode() {
        return issuerLookup.hashCode();
    }
}
