/*
 * A ValueSink of Configuration2 values that adds no methods of its own.
 */
package app.lens2;

public interface FrameSource4 extends ValueSink<Configuration2> {

}
