/*
 * Abstract subclass whose constructor takes an AbstractOptions3 and calls its superclass
 * constructor with 6.
 */
package app.lens2;

public abstract class ScheduledTask extends o.c_2 {

    public ScheduledTask(AbstractOptions3 options) {
        super(6);
    }
}
