/*
 * Event value identified only by its tag: equals and hashCode use the tag alone, while toString
 * prints Scan for every tag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ScanEvent extends AbstractBindingBase {

    public final String tag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ScanEvent) {
                ScanEvent e = (ScanEvent) obj;
                if (Intrinsics.areEqual(this.tag, e.tag)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "Scan";
    }

    public ScanEvent(String tag) {
        super(null);
        // Rejects a null tag before storing it, which keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }
}
