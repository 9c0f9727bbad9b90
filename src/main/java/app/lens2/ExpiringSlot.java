/*
 * Holds a LensScale value that can be read and replaced, together with a timestamp reported as a
 * long.
 */
package app.lens2;

public interface ExpiringSlot {
    LensScale getValue();

    long getTimestamp();

    void setValue(LensScale ensScale);
}
