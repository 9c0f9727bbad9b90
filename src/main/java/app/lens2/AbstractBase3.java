/*
 * Abstract base with a no-argument constructor and one that accepts options and ignores them.
 */
package app.lens2;

public abstract class AbstractBase3 {
   public AbstractBase3() {
   }

   public AbstractBase3(AbstractOptions3 options) {
   }
}
