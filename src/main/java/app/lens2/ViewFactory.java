/*
 * Builds a StreamMetadata from a CounterBuffer through its single method.
 */
package app.lens2;

public interface ViewFactory {
    com.belrorix.camerakit.internal.StreamMetadata create(CounterBuffer counterBuffer);
}
