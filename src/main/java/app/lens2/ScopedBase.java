/*
 * A stateless abstract base. The constructor that takes options ignores them and delegates to the
 * no-argument one.
 */
package app.lens2;

public abstract class ScopedBase {
   public ScopedBase(AbstractOptions3 options) {
      this();
   }

   public ScopedBase() {
   }
}
