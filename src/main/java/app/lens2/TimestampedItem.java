/*
 * Comparable item that exposes a clock style and a time in milliseconds.
 */
package app.lens2;

public interface TimestampedItem extends Comparable<TimestampedItem> {
	BaseStyle getClock();

	long getTimeMillis();
}
