/*
 * Shared singleton of a CertificateChecker built with argument zero.
 */
package app.lens2;

public final class DefaultAnimationListener extends CertificateChecker {
    public static final DefaultAnimationListener INSTANCE = new DefaultAnimationListener();

    public DefaultAnimationListener() {
        super(0);
    }
}
