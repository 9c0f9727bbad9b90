/*
 * Interface fixing ValueConsumer's element type to BaseMapping, with no added members.
 */
package app.lens2;

public interface FrameConsumer2 extends ValueConsumer<BaseMapping> {
}
