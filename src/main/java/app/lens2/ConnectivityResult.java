/*
 * Immutable pair of a gRPC connectivity state and a status, both checked non-null in the
 * constructor. Equality and hashing use both parts, and toString prints the status only when it is
 * not OK. forState builds a result with an OK status and rejects TRANSIENT_FAILURE.
 */
package app.lens2;

import dispatch.SharedUtils;
import io.grpc.Status;

public final class ConnectivityResult {
    public final io.grpc.ConnectivityState state;
    public final Status status;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectivityResult)) {
            return false;
        }
        ConnectivityResult connectivityResult = (ConnectivityResult) obj;
        if (!this.state.equals(connectivityResult.state) || !this.status.equals(connectivityResult.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes uses the same fields equals compares, so equal results always hash
        // alike.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        if (this.status.isOk()) {
            return this.state.toString();
        }
        // For example, CONNECTING with a non-OK status prints as CONNECTING followed by the status
        // in parentheses.
        return this.state + "(" + this.status + ")";
    }

    public ConnectivityResult(io.grpc.ConnectivityState connectivityState, Status status2) {
        SharedUtils.requireNonNull(connectivityState, "state is null");
        this.state = connectivityState;
        SharedUtils.requireNonNull(status2, "status is null");
        this.status = status2;
    }

    public static ConnectivityResult forState(io.grpc.ConnectivityState connectivityState) {
        SharedUtils.checkArgument(connectivityState != io.grpc.ConnectivityState.TRANSIENT_FAILURE, "state is TRANSIENT_ERROR. Use forError() instead");
        return new ConnectivityResult(connectivityState, Status.OK);
    }
}
