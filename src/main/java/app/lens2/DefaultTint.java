/*
 * Value state carrying an optional tint colour, where null means no colour; equality, hash and
 * text form depend only on that colour.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class DefaultTint extends LensBaseState2 {
    public final Integer tintColor;

    /**
     * The int argument is ignored; this always builds a state with a null colour.
     */
    public DefaultTint(int mask) {
        this((Integer) null);
    }

    public DefaultTint(Integer tintColor) {
        super(null);
        this.tintColor = tintColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DefaultTint) && Intrinsics.areEqual(this.tintColor, ((DefaultTint) other).tintColor);
    }

    @Override
    public final int hashCode() {
        Integer color = this.tintColor;
        int hash;
        // A null colour hashes to 0, so it shares a hash with the colour 0 but the two still
        // compare unequal.
        if (color == null) {
            hash = 0;
        } else {
            hash = color.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = DnMessages.newBuilder("Default(tintColor=");
        builder.append(this.tintColor);
        builder.append(')');
        return builder.toString();
    }
}
