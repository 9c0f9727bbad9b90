/*
 * Immutable wrapper around one RemoteAssetDescriptor, which must not be null. Equality, hash and
 * string all come from that single descriptor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class RemoteAssetResult {
    public final RemoteAssetDescriptor remoteAssetDescriptor;

    public RemoteAssetResult(RemoteAssetDescriptor remoteAssetDescriptor) {
        // Null is rejected at construction, which lets hashCode call the descriptor directly.
        Intrinsics.checkNotNullParameter(remoteAssetDescriptor, "remoteAssetDescriptor");
        this.remoteAssetDescriptor = remoteAssetDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RemoteAssetResult)) {
            return false;
        }

        RemoteAssetResult other = (RemoteAssetResult) obj;
        return Intrinsics.areEqual(this.remoteAssetDescriptor, other.remoteAssetDescriptor);
    }

    @Override
    public int hashCode() {
        return this.remoteAssetDescriptor.hashCode();
    }

    @Override
    public String toString() {
        // The label reads Result(remoteAssetDescriptor=...) rather than the class name.
        return DnMessages.newBuilder("Result(remoteAssetDescriptor=").append(this.remoteAssetDescriptor).append(')').toString();
    }
}
