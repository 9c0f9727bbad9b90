/*
 * Consumer of LensResultConverter values that adds nothing to ValueConsumer.
 */
package app.lens2;

public interface ConfigProvider extends ValueConsumer<LensResultConverter> {
}
