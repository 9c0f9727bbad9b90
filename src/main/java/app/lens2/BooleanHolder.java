/*
 * Holds a mutable boolean alongside a fixed integer kind; toString renders the boolean as "true"
 * or "false" whatever the kind is.
 */
package app.lens2;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public final int kind;
    public boolean value;

    public BooleanHolder(int kind) {
        this.kind = kind;
    }

    public String toString() {
        switch (this.kind) {
            case 0 : {
                return String.valueOf(value);
            }
            default:
                return String.valueOf(value);
        }
    }
}
