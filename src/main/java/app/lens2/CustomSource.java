/*
 * Value class describing a lens source by a name and a remote flag, exposed through LensSummary as
 * the id and the pinned state; equals, hashCode and toString use exactly these two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.RxUtilsKt;


public final class CustomSource implements LensSummary {

    public final String sourceName;
    public final boolean remote;

    @Override
    public String getName() {
        // The name comes from RxUtilsKt.nameOf and not from sourceName.
        return RxUtilsKt.nameOf(this);
    }

    @Override
    public boolean isEnabled() {
        RxUtilsKt.isDisabled(this);
        return false;
    }

    @Override
    public boolean isPinned() {
        return remote;
    }

    @Override
    public String getId() {
        return sourceName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomSource)) {
            return false;
        }
        CustomSource customSource = (CustomSource) obj;
        if (!Intrinsics.areEqual(this.sourceName, customSource.sourceName)) {
            return false;
        }
        return this.remote == customSource.remote;
    }

    public int hashCode() {
        // Same scheme as a Kotlin data class: 31 times the name's hash, plus 1 when remote and 0
        // otherwise, so ("a", true) hashes to 97*31+1 = 3008.
        int hashCode = this.sourceName.hashCode() * 31;
        boolean isRemote = this.remote;
        int i = 0;
        if (isRemote) {
            i = 1;
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Custom(sourceName=");
        sb.append(this.sourceName);
        sb.append(", remote=");
        sb.append(this.remote);
        sb.append(')');
        return sb.toString();
    }

    public CustomSource(String sourceName, boolean remote) {
        this.sourceName = sourceName;
        this.remote = remote;
    }
}
