/*
 * Plain mutable holder for a timestamp, an untyped payload and an encoding code.
 */
package app.lens2;

public class SampleBuffer {
    public long presentationTimeUs;
    public Object payload;
    public int encoding;
}
