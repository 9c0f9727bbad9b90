package app.lens2;

import java.security.cert.Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Reads the cipher suite and the first local and peer certificates of a TLS session. A missing
 * peer certificate is only logged.
 */
public final class CertificateInfo {
  private static final Logger logger = Logger.getLogger(CertificateInfo.class.getName());

  public CertificateInfo(SSLSession session) {
    String cipherSuite = session.getCipherSuite();
    Certificate[] localCertificates = session.getLocalCertificates();
    Certificate localCert = localCertificates != null ? localCertificates[0] : null;
    Certificate serverCert = null;
    try {
      Certificate[] peerCertificates = session.getPeerCertificates();
      serverCert = peerCertificates != null ? peerCertificates[0] : null;
    } catch (SSLPeerUnverifiedException ex) {
        logger.log(Level.FINE, String.format("Peer cert not available for peerHost=%s", session.getPeerHost()), ex);
    }
  }
}
