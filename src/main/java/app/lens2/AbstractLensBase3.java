/*
 * Empty abstract base whose two constructors do nothing; options is ignored.
 */
package app.lens2;

public abstract class AbstractLensBase3 {

   public AbstractLensBase3(AbstractOptions3 options) {
   }

   public AbstractLensBase3() {
   }
}
