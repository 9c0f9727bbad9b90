/*
 * Abstract event base taking an options object yet passing null to its superclass.
 */
package app.lens2;

public abstract class LensSessionBase2 extends LensEvent2 {
    public LensSessionBase2(AbstractOptions3 abstractOptions3) {
        super(null);
    }
}
