/*
 * Stateless holder whose instances all compare equal to each other: the float check compares 0.0f
 * with itself and never fails. hashCode is the constant 16337, since floatToIntBits(0.0f) is 0.
 */
package app.lens2;

public final class ZeroFloatHolder {

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ZeroFloatHolder that = (ZeroFloatHolder) other;

        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
