/*
 * Single-method contract that maps one long timestamp value to another.
 */
package app.lens2;

public interface TimestampMapper {
    long mapTimestamp(long value);
}
