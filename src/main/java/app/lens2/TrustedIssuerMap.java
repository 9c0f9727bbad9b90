/*
 * Indexes trusted certificates by subject name, in insertion order, and uses the index to find the
 * issuer of a given certificate. pinCertificate looks up the certificates whose subject equals the
 * input's issuer. It returns the first one whose public key verifies the input's signature, or
 * null when none does. Equality and hash follow the subject map alone.
 */
package app.lens2;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerMap implements CertificateResolver {
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject;

    public TrustedIssuerMap(X509Certificate... trustedCerts) {
        this.certsBySubject = new LinkedHashMap<>();
        for(int index = 0; index < trustedCerts.length; ++index) {
            X509Certificate certificate = trustedCerts[index];
            X500Principal subject = certificate.getSubjectX500Principal();
            Set<X509Certificate> certificates = this.certsBySubject.get(subject);
            if(certificates == null) {
                // Several certificates can share one subject name, so each name maps to a set.
                // Adding the same certificate twice leaves a single entry.
                certificates = new LinkedHashSet<>(1);
                this.certsBySubject.put(subject, certificates);
            }
            certificates.add(certificate);
        }
    }

    @Override
    public X509Certificate pinCertificate(X509Certificate input) {
        X500Principal issuer = input.getIssuerX500Principal();
        Set<X509Certificate> candidates = this.certsBySubject.get(issuer);
        // No trusted certificate has the input's issuer as its subject.
        if(candidates == null) {
            return null;
        }
        for(X509Certificate candidate: candidates) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                // verify throws when the signature doesn't match this key, so reaching the return
                // means this candidate signed the input.
                input.verify(publicKey);
                return candidate;
            }
            catch(Exception ignored) {
                // Signature does not match this candidate; try the next one.
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this ? true : (other instanceof TrustedIssuerMap && ((TrustedIssuerMap)other).certsBySubject.equals(this.certsBySubject));
    }

    @Override
    public int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
