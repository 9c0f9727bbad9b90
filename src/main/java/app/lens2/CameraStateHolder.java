/*
 * Value object that pairs a camera event source with a CacheBase2 held in the field lensId.
 * Equality and hashing are field-wise.
 */
package app.lens2;

import app.support.DnMessages;
import kotlin.jvm.internal.Intrinsics;

public final class CameraStateHolder {
    public final CameraEventBase source;
    public final CacheBase2 lensId;

    public CameraStateHolder(CameraEventBase source, CacheBase2 lensId) {


        this.source = source;
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateHolder)) {
            return false;
        }

        CameraStateHolder other = (CameraStateHolder) obj;

        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls both fields directly, so it needs both to be non-null. Example: a source
        // hash of 3 and a lensId hash of 4 give 4 + 93 = 97.
        return this.lensId.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text form is CameraState(source=..., lensId=...).
        StringBuilder builder = DnMessages.builder("CameraState(source=");
        builder.append(this.source);
        builder.append(", lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }
}
