/*
 * Consumer interface fixed to NullaryBase values, adding no members.
 */
package app.lens2;

public interface FeatureCallback extends ValueConsumer<NullaryBase> {
}
