/*
 * Abstract LensEvent2 base that hands null to its parent constructor.
 */
package app.lens2;

public abstract class AbstractTypedBase extends LensEvent2 {

    public AbstractTypedBase(int typeId) {
        super(null);
    }
}
