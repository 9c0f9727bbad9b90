/*
 * Wraps one int value taken from the first constructor argument.
 */
package app.lens2;

public final class LengthHolder {
    public final int value;

    public LengthHolder(int i, long length, int i2) {
        this.value = i;
    }
}
