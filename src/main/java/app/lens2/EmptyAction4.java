/*
 * Stateless singleton action that passes null to its base constructor.
 */
package app.lens2;

public final class EmptyAction4 extends EmptyActionBase {

   public static final EmptyAction4 INSTANCE = new EmptyAction4();

   public EmptyAction4() {
      super(null);
   }
}
