/*
 * Abstract ModelBase subtype whose two constructors both pass null to the superclass constructor.
 */
package app.lens2;

public abstract class AbstractBase6 extends ModelBase {
    public AbstractBase6(AbstractOptions3 options) {
        super(null);
    }

    public AbstractBase6() {
        super(null);
    }
}
