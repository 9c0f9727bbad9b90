/*
 * Abstract base class with two constructors; the one taking an AbstractOptions3 delegates to the
 * no-argument constructor.
 */
package app.lens2;

public abstract class AbstractCapture {

   public AbstractCapture() {}

   public AbstractCapture(AbstractOptions3 value) {
      this();
   }

}
