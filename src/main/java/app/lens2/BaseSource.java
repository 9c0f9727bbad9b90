/*
 * Abstract AbstractConfig3 that is also Labeled2; both constructors pass null to the parent
 * constructor.
 */
package app.lens2;

public abstract class BaseSource extends AbstractConfig3 implements Labeled2 {

    public BaseSource(AbstractOptions3 options) {
        super(null);
    }

    public BaseSource() {
        super(null);
    }
}
