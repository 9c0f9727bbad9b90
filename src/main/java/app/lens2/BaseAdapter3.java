/*
 * Abstract base taking an options object yet passing null to its superclass.
 */
package app.lens2;

public abstract class BaseAdapter3 extends AbstractBase8 {
    public BaseAdapter3(AbstractOptions3 abstractOptions3) {
        super(null);
    }
}
