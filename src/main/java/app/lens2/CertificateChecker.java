package app.lens2;

/**
 * The attachment of a carousel item and of its CustomActionSelected event (LeButtons, StateMapper).
 * The decompiler merged other bases under this name: filterCertificates went to
 * CertificateChainCleaner, onEvent to ObjectSink, and `implements AnimatorProvider` is AnimatorState's.
 */
public abstract class CertificateChecker {
  public CertificateChecker(int i) {
  }
}
