/*
 * Immutable value object pairing a lens id with its resource map, resource format and an optional
 * lens summary, with field-by-field equality, hashing and toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import app.support.DnMessages;

public final class FallbackContent extends AbstractLensTask {
    public final LensId lensId;
    public final Map<LabeledValue, Resource> resources;
    public final FallbackPair resourceFormat;
    public final LensSummary lensSource;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackContent)) {
            return false;
        }
        FallbackContent other = (FallbackContent) obj;
        if (!Intrinsics.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, other.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceFormat, other.resourceFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensSource, other.lensSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes lensId.id rather than lensId, so equal LensId values must have equal ids for
        // hashCode to agree with equals. Example: id hash 2, resources 5, format 7 gives
        // 31*(31*(5+62)+7) = 64604, plus 0 for a null summary.
        int b2 = 31 * (31 * (this.resources.hashCode() + (this.lensId.id.hashCode() * 31)) + this.resourceFormat.hashCode());
        LensSummary lensSummary = this.lensSource;
        return b2 + (lensSummary == null ? 0 : lensSummary.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("FallbackContent(lensId=");
        sb.append(this.lensId);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(", resourceFormat=");
        sb.append(this.resourceFormat);
        sb.append(", lensSource=");
        sb.append(this.lensSource);
        sb.append(')');
        return sb.toString();
    }

    /**
     * lensId, resources and resourceFormat are null-checked; lensSummary may be null, which equals
     * and hashCode both handle.
     */
    public FallbackContent(LensId lensId, Map<LabeledValue, Resource> map, FallbackPair fallbackPair, LensSummary lensSummary) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(map, "resources");
        Intrinsics.checkNotNullParameter(fallbackPair, "resourceFormat");
        this.lensId = lensId;
        this.resources = map;
        this.resourceFormat = fallbackPair;
        this.lensSource = lensSummary;
    }
}
