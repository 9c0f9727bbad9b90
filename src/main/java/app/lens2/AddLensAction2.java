/*
 * Holds an immutable add-lens action: the lens id together with the UI element, ranking request id
 * and ranking request info it came with. It is compared and hashed by all four values and printed
 * as Add(...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class AddLensAction2 extends BaseSession {
    public final LensId lensId;
    public final com.belrorix.camerakit.internal.CameraUiElement actionSource;
    public final CacheBase2 rankingRequestId;
    public final String rankingRequestInfo;

    public AddLensAction2(LensId lensId, com.belrorix.camerakit.internal.CameraUiElement actionSource, CacheBase2 rankingRequestId, String rankingRequestInfo) {
        super(null);
        // Only lensId is checked for null. The other three may be null, and equals, hashCode and
        // toString all accept null for them.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.actionSource = actionSource;
        this.rankingRequestId = rankingRequestId;
        this.rankingRequestInfo = rankingRequestInfo;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AddLensAction2)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.lensId, ((AddLensAction2)other).lensId)) {
            return false;
        }
        // actionSource is compared by reference, not with equals.
        if(this.actionSource != ((AddLensAction2)other).actionSource) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rankingRequestId, ((AddLensAction2)other).rankingRequestId)) {
            return false;
        }
        return Intrinsics.areEqual(this.rankingRequestInfo, ((AddLensAction2)other).rankingRequestInfo);
    }

    @Override
    public int hashCode() {
        // Folds in lensId.id, actionSource, rankingRequestId and rankingRequestInfo in that order,
        // multiplying the running sum by 31 before adding each next hash. A null field counts as
        // 0, and lensId.id must be non-null.
        return (this.rankingRequestInfo == null ? 0 : this.rankingRequestInfo.hashCode()) + ((this.rankingRequestId == null ? 0 : this.rankingRequestId.hashCode()) + ((this.actionSource == null ? 0 : this.actionSource.hashCode()) + this.lensId.id.hashCode() * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "Add(lensId=" + this.lensId + ", actionSource=" + this.actionSource + ", rankingRequestId=" + this.rankingRequestId + ", rankingRequestInfo=" + this.rankingRequestInfo + ')';
    }
}
