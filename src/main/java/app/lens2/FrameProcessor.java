/*
 * Pipeline specialized to turn FrameInput values into FrameOutput values.
 */
package app.lens2;

public interface FrameProcessor extends Pipeline<FrameInput, FrameOutput> {
}
