/*
 * Consumer interface specialised to StreamEvent values, adding no members.
 */
package app.lens2;

public interface ValueStream extends ValueConsumer<StreamEvent> {
}
