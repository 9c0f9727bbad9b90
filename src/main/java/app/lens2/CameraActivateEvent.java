/*
 * An event holding a non-null trigger string and a list of lenses. Equality and hashing use both
 * fields, and toString prints them as OnCameraActivate(trigger=..., lenses=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class CameraActivateEvent extends LensEvent2 {
    public final List<LensInfo4> lenses;
    public final String trigger;

    public CameraActivateEvent(String trigger, List<LensInfo4> list) {
        super(null);
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.trigger = trigger;
        // The list is not null-checked. equals still works through Intrinsics.areEqual, but
        // hashCode calls lenses.hashCode() and throws if the list is null.
        this.lenses = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraActivateEvent)) {
            return false;
        }
        CameraActivateEvent cameraActivateEvent = (CameraActivateEvent) obj;
        if (!Intrinsics.areEqual(this.trigger, cameraActivateEvent.trigger)) {
            return false;
        }
        return Intrinsics.areEqual(this.lenses, cameraActivateEvent.lenses);
    }

    @Override
    public int hashCode() {
        // hash = trigger.hashCode() * 31 + lenses.hashCode(), the usual 31-based combination of
        // the two fields.
        return this.lenses.hashCode() + (this.trigger.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("OnCameraActivate(trigger=");
        sb.append(this.trigger);
        sb.append(", lenses=");
        return DnMessages.appendAndBuild(sb, this.lenses, ')');
    }
}
