/*
 * Marker interface for a ValueConsumer of BaseMapper; it adds no members.
 */
package app.lens2;

public interface ReportStream
    extends ValueConsumer<BaseMapper> {
}
