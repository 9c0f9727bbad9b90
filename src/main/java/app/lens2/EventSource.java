/*
 * Marker interface: a ValueConsumer of LensBaseParams that adds no methods.
 */
package app.lens2;

public interface EventSource extends ValueConsumer<LensBaseParams> {
}
