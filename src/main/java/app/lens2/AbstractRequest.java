/*
 * Abstract base type whose two constructors both hand null to the AbstractConfig3 superclass.
 */
package app.lens2;

public abstract class AbstractRequest extends AbstractConfig3 implements Labeled2 {

  public AbstractRequest(AbstractOptions3 options) {
    super(null);
  }

  public AbstractRequest() {
    super(null);
  }
}
