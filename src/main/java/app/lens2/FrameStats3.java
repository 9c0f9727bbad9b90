/*
 * Declares read access to capacity, frame and dropped counts, plus a reset.
 */
package app.lens2;

public interface FrameStats3 {

    int getCapacity();

    int getFrameCount();

    int getDroppedCount();

    void reset();

}
