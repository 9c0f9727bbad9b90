/*
 * Value object for removing a lens. It carries a required lensId plus an optional action source,
 * ranking request id and ranking request info, and it defines equality, hashing and a Remove(...)
 * string over all four.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class RemoveLensAction2 extends BaseSession {
    public final LensId lensId;
    public final com.belrorix.camerakit.internal.CameraUiElement actionSource;
    public final CacheBase2 rankingRequestId;
    public final String rankingRequestInfo;

    public RemoveLensAction2(LensId lensId, com.belrorix.camerakit.internal.CameraUiElement cameraUiElement, CacheBase2 cacheBase2, String str) {
        super(null);
        // Only lensId is null-checked; the other three may be null, and equals and hashCode handle
        // that case.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.actionSource = cameraUiElement;
        this.rankingRequestId = cacheBase2;
        this.rankingRequestInfo = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveLensAction2)) {
            return false;
        }
        RemoveLensAction2 removeLensAction2 = (RemoveLensAction2) obj;
        if (!Intrinsics.areEqual(this.lensId, removeLensAction2.lensId)) {
            return false;
        }
        // actionSource is compared by reference, not with equals, so only the same instance, or
        // both null, matches.
        if (this.actionSource != removeLensAction2.actionSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankingRequestId, removeLensAction2.rankingRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankingRequestInfo, removeLensAction2.rankingRequestInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds lensId.id, actionSource, rankingRequestId and rankingRequestInfo with a multiplier
        // of 31, counting null as 0. If only lensId is set and its id hashes to h, the result is
        // 29791 * h, wrapping on int overflow.
        int hashCode = ((this.rankingRequestId == null ? 0 : this.rankingRequestId.hashCode()) + (((this.actionSource == null ? 0 : this.actionSource.hashCode()) + (this.lensId.id.hashCode() * 31)) * 31)) * 31;
        String str = this.rankingRequestInfo;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newStringBuilder("Remove(lensId=");
        builder.append(this.lensId);
        builder.append(", actionSource=");
        builder.append(this.actionSource);
        builder.append(", rankingRequestId=");
        builder.append(this.rankingRequestId);
        builder.append(", rankingRequestInfo=");
        builder.append(this.rankingRequestInfo);
        builder.append(')');
        return builder.toString();
    }
}
