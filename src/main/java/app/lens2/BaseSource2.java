/*
 * Abstract transport base whose constructor takes options but passes null to BaseTransport.
 */
package app.lens2;

public abstract class BaseSource2 extends BaseTransport {
    public BaseSource2(AbstractOptions3 options) {
        super(null);
    }

}
