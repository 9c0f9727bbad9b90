/*
 * Shared CertificateChecker instance, INSTANCE, built by passing 0 to the superclass.
 */
package app.lens2;

public final class EmptyAnimatorListener2 extends CertificateChecker{
    public static final EmptyAnimatorListener2 INSTANCE = new EmptyAnimatorListener2();

    public EmptyAnimatorListener2() {
        super(0);
    }
}
