/*
 * Holds CODES, the values 1 to 9, set after calling sequenceCodeValues.
 */
package app.lens2;

public abstract class SequenceIndexes {
    static {
        androidx.camera.core.a_2.sequenceCodeValues();
        CODES = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    public static final int[] CODES;
}
