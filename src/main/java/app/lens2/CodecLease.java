/*
 * Tracks the lifecycle state of one lease, identified by the requestId of the CodecSession it was
 * built from. setState updates the current state and appends to a history list. Equality, hashing
 * and text output depend only on requestId. Garbage collection of the object records a final
 * INVALID state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.LinkedList;
import java.util.List;

public class CodecLease {
    public com.belrorix.camerakit.internal.LeaseState state;
    /**
     * Only calls to setState are recorded here; the initial INIT state set by the constructor is
     * not in this list.
     */
    public final List<com.belrorix.camerakit.internal.LeaseState> stateHistory;
    public final String requestId;

    public CodecLease(CodecSession leaseRequest) {
        Intrinsics.checkNotNullParameter(leaseRequest, "leaseRequest");
        this.state = com.belrorix.camerakit.internal.LeaseState.INIT;
        String requestId = leaseRequest.requestId;
        Intrinsics.checkNotNullExpressionValue(requestId, "leaseRequest.requestId");
        this.requestId = requestId;
        this.stateHistory = new LinkedList<>();
    }

    /**
     * Every call appends to the history, including repeats of the current state, so the list keeps
     * the full order of changes.
     */
    public final void setState(com.belrorix.camerakit.internal.LeaseState state) {
        this.state = state;
        this.stateHistory.add(state);
    }

    /**
     * Two leases are equal when their request ids match, whatever their states or histories.
     */
    public boolean equals(Object other) {
        boolean same;
        if (this == other) {
            return true;
        }
        if (other instanceof CodecLease) {
            same = Intrinsics.areEqual(this.requestId, ((CodecLease) other).requestId);
        } else {
            same = false;
        }
        return same;
    }

    @Override // java.lang.Object
    public final void finalize() {
        setState(com.belrorix.camerakit.internal.LeaseState.INVALID);
    }

    public int hashCode() {
        return this.requestId.hashCode();
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.begin("CodecLease("), this.requestId, ')');
    }
}
