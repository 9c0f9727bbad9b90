/*
 * ValueSink specialised to SinkValue, adding no members of its own.
 */
package app.lens2;

public interface LensSource5 extends ValueSink<SinkValue> {
}
