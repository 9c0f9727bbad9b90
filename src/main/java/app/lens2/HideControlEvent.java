/*
 * An event carrying one CastChecker control. Equality, the hash code and the "Hide(control=...)"
 * text all derive from that control alone. createSnapshot hands back the same control object.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class HideControlEvent extends ScanProducer {
    public final CastChecker control;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HideControlEvent)) {
            return false;
        } else {
            // Intrinsics.areEqual compares without failing on null; otherwise it falls back to
            // equals.
            if (!Intrinsics.areEqual(control, ((HideControlEvent) obj).control)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return control.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.stringBuilder("Hide(control=").append(control).append(')').toString();
    }

    public HideControlEvent(CastChecker control) {
        // The superclass receives null, so only the control field tells two events apart.
        super(null);
        this.control = control;
    }

    @Override
    public CastChecker createSnapshot() {
        return control;
    }
}
