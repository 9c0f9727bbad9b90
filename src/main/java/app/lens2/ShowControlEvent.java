/*
 * Event carrying the control being shown, compared by value: two events are equal when their
 * controls are equal, and createSnapshot hands back that same control.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

/** The external control is shown (HideControlEvent hides it). */
public final class ShowControlEvent extends ScanProducer {
    public final CastChecker control;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowControlEvent && Intrinsics.areEqual(control, ((ShowControlEvent) obj).control));
    }

    @Override
    public int hashCode() {
        // Hashes by control alone to stay consistent with equals.
        return control.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.stringBuilder("Show(control=").append(control).append(')').toString();
    }

    public ShowControlEvent(CastChecker control) {
        super(null);
        this.control = control;
    }

    @Override
    public CastChecker createSnapshot() {
        return control;
    }
}
