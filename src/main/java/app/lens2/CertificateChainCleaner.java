package app.lens2;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

// Not a class of the first commit: the certificate-chain cleaner's part of the merged base
// CertificateChecker (its filterCertificates lines moved here), for CertificateChainBuilder.
public abstract class CertificateChainCleaner {
  public CertificateChainCleaner(int i) {
  }

  public abstract List<Certificate> filterCertificates(List<Certificate> chain,
      String authType) throws SSLPeerUnverifiedException;
}
