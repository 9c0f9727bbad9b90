package app.lens2;

import java.util.Map;

import app.shared.TextBuilders;
import app.lens2.k42;

public final class FallbackContent extends AbstractLensTask {
    public final LensId lensId;
    public final Map<ResourceKey, ResourceEntry> resources;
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
        if (!k42.g(this.lensId, other.lensId)) {
            return false;
        }
        if (!k42.g(this.resources, other.resources)) {
            return false;
        }
        if (!k42.g(this.resourceFormat, other.resourceFormat)) {
            return false;
        }
        if (!k42.g(this.lensSource, other.lensSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int b2 = 31 * (31 * (this.resources.hashCode() + (this.lensId.value.hashCode() * 31)) + this.resourceFormat.hashCode());
        LensSummary lensSummary = this.lensSource;
        return b2 + (lensSummary == null ? 0 : lensSummary.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilders.begin("FallbackContent(lensId=");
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

    public FallbackContent(LensId lensId, Map<ResourceKey, ResourceEntry> map, FallbackPair fallbackPair, LensSummary lensSummary) {
        super(null);
        k42.j(lensId, "lensId");
        k42.j(map, "resources");
        k42.j(fallbackPair, "resourceFormat");
        this.lensId = lensId;
        this.resources = map;
        this.resourceFormat = fallbackPair;
        this.lensSource = lensSummary;
    }
}
