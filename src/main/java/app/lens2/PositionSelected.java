package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.text.ToStringAppender;


public final class PositionSelected extends AbstractConfig2 {
    public final float position;

    public PositionSelected(float position) {
        super(null);
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionSelected)) {
            return false;
        }
        // Equality depends only on position, which keeps it consistent with hashCode.
        if (!Intrinsics.areEqual(this.position, ((PositionSelected) obj).position)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits gives 0.0f and -0.0f different hashes and maps every NaN to one value.
        return Float.floatToIntBits(this.position);
    }

    @Override
    public String toString() {
        return ToStringAppender.appendAndBuild(DnMessages.builder("PositionSelected(position="), this.position, ')');
    }
}
