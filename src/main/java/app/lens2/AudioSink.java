/*
 * Receiver of float sample arrays tagged with a long timestamp, plus a flush operation.
 */
package app.lens2;

public interface AudioSink
{
    void writeSamples(long timestamp, float[] samples);
    void flush();
}
