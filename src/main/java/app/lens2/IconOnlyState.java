/*
 * Value type wrapping one required LensId. equals compares lens ids, toString prints
 * IconOnly(lensId=…), and the constructor rejects a null id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class IconOnlyState extends BaseLensRequest {
    public final LensId lensId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconOnlyState)) {
            return false;
        }
        IconOnlyState that = (IconOnlyState) other;
        if (!Intrinsics.areEqual(this.lensId, that.lensId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the hash of the lens id's value field rather than the hash of the LensId object
        // itself.
        return this.lensId.value.hashCode();
    }

    public String toString() {
        return StringBuilderUtil.appendWithSeparator(DnMessages.startBuilder("IconOnly(lensId="), this.lensId, ')');
    }

    public IconOnlyState(LensId lensId2) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId2, "lensId");
        this.lensId = lensId2;
    }
}
