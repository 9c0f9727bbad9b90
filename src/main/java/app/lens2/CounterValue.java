/*
 * A serializable, mutable long value with a fixed kind tag. toString prints only the value,
 * whatever the kind is.
 */
package app.lens2;

import java.io.Serializable;

public final class CounterValue implements Serializable {
    public final int kind;
    public long value;

    public CounterValue(int i) {
        this.kind = i;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return String.valueOf(this.value);
            default:
                return String.valueOf(this.value);
        }
    }
}
