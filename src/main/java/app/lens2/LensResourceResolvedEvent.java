/*
 * Immutable event recording how a resource was resolved: its type key, load metrics, cache key
 * type, activity state and an optional distinct key. equals, hashCode and toString cover all five
 * fields in the same order. cacheKeyType and featureActivityState are compared by reference; the
 * other fields use Intrinsics.areEqual.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CacheKeyType;
import com.belrorix.camerakit.internal.FeatureActivityState;

public final class LensResourceResolvedEvent extends LensEvent2 {
    public final ContentKey resourceType;

    public final NetworkLoadMetrics resolveSource;

    public final CacheKeyType cacheKeyType;

    public final FeatureActivityState featureActivityState;

    /**
     * The only field hashCode allows to be null, where it contributes 0; a null in any of the
     * other four makes hashCode throw NullPointerException, though equals accepts it.
     */
    public final String distinctKey;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensResourceResolvedEvent)) {
            return false;
        } else {
            LensResourceResolvedEvent event = (LensResourceResolvedEvent) other;
            if (!Intrinsics.areEqual(this.resourceType, event.resourceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolveSource, event.resolveSource)) {
                return false;
            } else if (this.cacheKeyType != event.cacheKeyType) {
                return false;
            } else if (this.featureActivityState != event.featureActivityState) {
                return false;
            } else if (!Intrinsics.areEqual(this.distinctKey, event.distinctKey)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Starts from resourceType's hash times 31 plus resolveSource's hash, times 31, then adds
     * cacheKeyType, featureActivityState and distinctKey in turn, multiplying by 31 between them;
     * the locals hash and result swap roles as the running total from step to step.
     */
    @Override
    public int hashCode() {
        int hash = this.resourceType.hashCode();
        int result = ((hash * 31) + this.resolveSource.hashCode()) * 31;
        hash = this.cacheKeyType.hashCode();
        hash = (hash + result) * 31;
        result = this.featureActivityState.hashCode();
        hash = (result + hash) * 31;
        String key = this.distinctKey;
        result = key == null ? 0 : key.hashCode();
        return result + hash;
    }

    @Override
    public String toString() {
        // The text opens with "OnLensResourceResolved(", and a null distinctKey prints as null
        // through StringBuilder.append.
        StringBuilder builder = (new StringBuilder()).append("OnLensResourceResolved(resourceType=").append(this.resourceType).append(", resolveSource=").append(this.resolveSource).append(", cacheKeyType=").append(this.cacheKeyType).append(", featureActivityState=").append(this.featureActivityState).append(", distinctKey=");
        String text = this.distinctKey;
        text = builder.append(text).append(')').toString();
        return text;
    }

    public LensResourceResolvedEvent(ContentKey resourceType, NetworkLoadMetrics resolveSource, CacheKeyType cacheKeyType, FeatureActivityState featureActivityState, String distinctKey) {
        super(null);
        this.resourceType = resourceType;
        this.resolveSource = resolveSource;
        this.cacheKeyType = cacheKeyType;
        this.featureActivityState = featureActivityState;
        this.distinctKey = distinctKey;
    }
}
