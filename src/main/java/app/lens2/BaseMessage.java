/*
 * Abstract AbstractFeature subtype; both constructors pass null to super and ignore their
 * argument.
 */
package app.lens2;

public abstract class BaseMessage extends AbstractFeature {
   public BaseMessage(AbstractOptions3 abstractOptions3) {
      super(null);
   }

   public BaseMessage() {
      super(null);
   }

}
