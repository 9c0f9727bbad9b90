/*
 * Value holder for one optional bottom-margin resource id, with equality, hashing and text based
 * only on that nullable Integer.
 */
package app.lens2;

import app.support.DnMessages;

import kotlin.jvm.internal.Intrinsics;

public final class BottomMarginConfig {
    public final Integer bottomMarginRes;

    public BottomMarginConfig(final Integer bottomMarginRes) {
        this.bottomMarginRes = bottomMarginRes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BottomMarginConfig)) {
            return false;
        }

        final BottomMarginConfig c = (BottomMarginConfig) other;
        // areEqual accepts null on either side, so two configs with no resource compare equal.
        if (!Intrinsics.areEqual(this.bottomMarginRes, c.bottomMarginRes)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final Integer value = this.bottomMarginRes;
        // A null resource hashes to 0, which matches equals treating two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.startMessage("Configuration(bottomMarginRes=").append(this.bottomMarginRes).append(')').toString();
    }
}
