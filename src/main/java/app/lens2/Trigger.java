/*
 * Value key that pairs a lens id with an interface control. It is compared field by field and
 * prints as Trigger(lensId=..., interfaceControl=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class Trigger {

    public final LensId lensId;

    public final ServiceConfigUtil interfaceControl;

    public Trigger(LensId lensId, ServiceConfigUtil interfaceControl) {
        this.lensId = lensId;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public int hashCode() {
        // Hashes the lens id's inner id rather than the LensId itself, so equal LensIds must have
        // equal ids for hashCode and equals to agree.
        int result = lensId.id.hashCode();
        result = 31 * result + interfaceControl.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Trigger)) return false;

        Trigger trigger = (Trigger) other;

        // areEqual uses equals and accepts null on either side.
        if (!Intrinsics.areEqual(lensId, trigger.lensId)) return false;
        if (!Intrinsics.areEqual(interfaceControl, trigger.interfaceControl)) return false;

        return true;
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("Trigger(lensId=").append(lensId).append(", interfaceControl=")
                .append(interfaceControl).append(')').toString();
    }
}
