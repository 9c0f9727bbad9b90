/*
 * Marker interface fixing ValueConsumer's type to TransformBase; it adds no members.
 */
package app.lens2;

public interface ResultConsumer extends ValueConsumer<TransformBase> {
}
