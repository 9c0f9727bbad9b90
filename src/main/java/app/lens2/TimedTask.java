/*
 * Abstract flag set with a start time, which subclasses complete in finish.
 */
package app.lens2;

public abstract class TimedTask extends FlagSet {

    public long startTime;

    public abstract void finish();

}
