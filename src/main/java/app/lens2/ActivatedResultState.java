/*
 * Immutable value pairing a LensResult with a ready flag. Two instances are equal when their
 * results match under Intrinsics.areEqual and their flags match.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ActivatedResultState {

    public final LensResult result;
    public final boolean ready;

    public ActivatedResultState(LensResult result, boolean ready) {
        this.result = result;
        this.ready = ready;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatedResultState)) {
            return false;
        }
        ActivatedResultState activatedResultState = (ActivatedResultState) obj;
        if (!Intrinsics.areEqual(this.result, activatedResultState.result)) {
            return false;
        }
        if (this.ready != activatedResultState.ready) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result hash times 31, plus 1 when ready: a hash of 10 with ready set gives 311. The
        // result must be non-null here, or this throws NullPointerException.
        int hashCode = this.result.hashCode();
        int i = this.ready ? 1 : 0;
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivatedResultWithLensState(result=");
        sb.append(this.result);
        sb.append(", ready=");
        return app.support.DnMessages.appendAndBuild(sb, this.ready, ')');
    }
}
