/*
 * Read-only access to point and weight arrays and a timestamp.
 */
package app.lens2;

public interface TrackingData {
    float[] getPoints();

    float[] getWeights();

    long getTimestamp();
}
