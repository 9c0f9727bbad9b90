/*
 * Consumer interface fixed to BaseTransform values.
 */
package app.lens2;

public interface TvConsumer extends ValueConsumer<BaseTransform> {
}
