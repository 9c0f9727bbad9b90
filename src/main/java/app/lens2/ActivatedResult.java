/*
 * Holds a non-null BaseHolder3 result together with a newlyActivated flag as an immutable value.
 * equals, hashCode and toString all use both fields, so two instances match only when their
 * results are equal and their flags agree.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ActivatedResult extends AbstractHolder6 {
    public final BaseHolder3 result;
    public final boolean newlyActivated;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivatedResult)) {
            return false;
        }
        ActivatedResult activatedResult = (ActivatedResult) other;
        if (!Intrinsics.areEqual(this.result, activatedResult.result)) {
            return false;
        }
        return this.newlyActivated == activatedResult.newlyActivated;
    }

    public int hashCode() {
        // The hash is the result's hash times 31, plus 1 when newlyActivated is true and 0
        // otherwise. A result hashing to 10 with the flag set gives 311.
        int hashCode = this.result.hashCode() * 31;
        boolean z = this.newlyActivated;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("Activated(result=");
        sb.append(this.result);
        sb.append(", newlyActivated=");
        return DnMessages.appendAndBuild(sb, this.newlyActivated, ')');
    }

    public ActivatedResult(BaseHolder3 baseHolder3, boolean z) {
        super(null);
        // A null result throws here before any field is set, which keeps result non-null for
        // hashCode and toString.
        Intrinsics.checkNotNullParameter(baseHolder3, "result");
        this.result = baseHolder3;
        this.newlyActivated = z;
    }

    // OperatorMapper.combine reads the result as `value` when it rebuilds an ActivatedResult.
    public BaseHolder3 getValue() {
        return this.result;
    }
}
