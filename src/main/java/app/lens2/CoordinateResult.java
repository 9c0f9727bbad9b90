/*
 * Immutable result that pairs an n1_2 action with two flags, one for out-of-order frames and one
 * for exceeding a maximum duration, with value equality and a readable toString.
 */
package app.lens2;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.n1_2;

public final class CoordinateResult {
    public final n1_2 action;
    public final boolean isOutOfMaxDuration;
    public final boolean isOutOfOrderFrame;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoordinateResult)) {
            return false;
        }
        CoordinateResult coordinateResult = (CoordinateResult) obj;
        // The action is compared by reference, not with equals.
        if (this.action != coordinateResult.action) {
            return false;
        }
        if (this.isOutOfOrderFrame != coordinateResult.isOutOfOrderFrame) {
            return false;
        }
        return this.isOutOfMaxDuration == coordinateResult.isOutOfMaxDuration;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 1;
        // Example: with action hash h, isOutOfOrderFrame true and isOutOfMaxDuration false, the
        // result is (31h + 1) * 31 + 0 = 961h + 31.
        int hashCode = this.action.hashCode() * 31;
        boolean z = this.isOutOfOrderFrame;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        int i4 = (hashCode + i) * 31;
        boolean z2 = this.isOutOfMaxDuration;
        if (!z2) {
            i2 = 0;
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builderOf("CoordinateResult(action=");
        builder.append(this.action);
        builder.append(", isOutOfOrderFrame=");
        builder.append(this.isOutOfOrderFrame);
        builder.append(", isOutOfMaxDuration=");
        return DnMessages.appendAndBuild(builder, this.isOutOfMaxDuration, ')');
    }

    /**
     * Bit 2 of i forces isOutOfOrderFrame to false and bit 4 forces isOutOfMaxDuration to false,
     * ignoring z and z2. For example, i = 6 gives false for both whatever was passed, and i = 0
     * keeps z and z2.
     */
    public CoordinateResult(n1_2 action2, boolean z, boolean z2, int i) {
        boolean z3;
        if ((i & 2) != 0) {
            z3 = false;
        } else {
            z3 = z;
        }
        boolean z4 = (i & 4) != 0 ? false : z2;
        this.action = action2;
        this.isOutOfOrderFrame = z3;
        this.isOutOfMaxDuration = z4;
    }
}
