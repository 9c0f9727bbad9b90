package app.lens2;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateChecker implements AnimatorProvider {
  public CertificateChecker(int i) {
  }

  public abstract List<Certificate> filterCertificates(List<Certificate> chain,
      String authType) throws SSLPeerUnverifiedException;

  public abstract void onEvent(Object event);
}
