/*
 * Holds a string tagged with a kind number. The kind decides whether the constructor demands
 * non-null and whether toString shows the string.
 */
package app.lens2;

import java.util.Objects;

public class Tagged7<T> {
    public final int kind;
    public final String value;

    @Override
    public String toString() {
        // Only kinds 0 and 1 print the value. Any other kind, including 2 and 3, falls back to
        // Object.toString, so new Tagged7("x", 2) does not print x.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return super.toString();
        }
    }

    public Tagged7(String str, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.value = str;
                return;
            case 2:
                // Kind 2 is the only kind that rejects null.
                Objects.requireNonNull(str);
                this.value = str;
                return;
            case 3:
                this.value = str;
                return;
            default:
                this.value = str;
                return;
        }
    }

    public static <T> Tagged7 of(String str) {
        return new Tagged7<>(str, 1);
    }
}
