/*
 * Abstract time-unit field that does arithmetic on long times and reports the unit's type, length,
 * precision and support; compareTo is left to subclasses.
 */
package app.lens2;

public abstract class TimeField implements Comparable<TimeField> {
	public abstract long addUnits(long time, int amount);
	public abstract long difference(long time1, long time2);
	public abstract UnitType getUnitType();
	public abstract long getUnitDuration();
	public abstract boolean isPrecise();
	public abstract boolean isSupported();

}
