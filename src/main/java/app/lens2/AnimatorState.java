package app.lens2;

/**
 * A state of an animated view container (AnimatedContainer: Hidden or Shown), with the animator that
 * brings it in. The view states' own base, apart from CertificateChecker.
 */
public abstract class AnimatorState implements AnimatorProvider {
    public AnimatorState(int unused) {
    }
}
