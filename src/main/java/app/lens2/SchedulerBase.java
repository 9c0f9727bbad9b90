/*
 * Abstract base whose two constructors ignore their argument and store nothing.
 */
package app.lens2;

public abstract class SchedulerBase {

    public SchedulerBase(AbstractOptions3 config) {

    }
    public SchedulerBase() {

    }
}
