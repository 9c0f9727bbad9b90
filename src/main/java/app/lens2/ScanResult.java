package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The scan entry of the AR bar items (BaseHolder3), carrying the tag of the ScanEvent it comes
 * from. ResultStateMapper gives it the ScanBadge model.
 */
public final class ScanResult extends BaseHolder3 {

    public final String tag;

    public ScanResult(String tag) {
        super(null);
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, ((ScanResult) obj).tag);
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "Scan(tag=" + this.tag + ')';
    }
}
