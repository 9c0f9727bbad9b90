/*
 * A shared CertificateChecker instance built with argument 0, adding no behaviour.
 */
package app.lens2;

public final class EmptyAnimatorListener extends CertificateChecker {
   public static final EmptyAnimatorListener INSTANCE = new EmptyAnimatorListener();

   public EmptyAnimatorListener() {
      super(0);
   }
}
