/*
 * Contract with one method that maps a leaf X509Certificate to another certificate.
 */
package app.lens2;

import java.security.cert.X509Certificate;

public interface CertificateResolver {

    X509Certificate pinCertificate(X509Certificate leaf);
}
