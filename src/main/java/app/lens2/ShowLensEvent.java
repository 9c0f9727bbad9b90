/*
 * An event pairing a lens id with a UI element. createConfig returns the id and createHandle
 * returns the element. Equality uses both fields, and toString prints them as Show(...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ShowLensEvent extends FactoryBase {
    public final UiElement interfaceControl;
    public final LensId lensId;

    /**
     * Neither argument is null-checked. equals tolerates null through Intrinsics.areEqual, but
     * hashCode dereferences both.
     */
    public ShowLensEvent(LensId id, UiElement interfaceControl) {
        super(null);
        this.lensId = id;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLensEvent)) {
            return false;
        }
        ShowLensEvent showLensEvent = (ShowLensEvent) obj;
        if (!Intrinsics.areEqual(this.lensId, showLensEvent.lensId)) {
            return false;
        }
        return Intrinsics.areEqual(this.interfaceControl, showLensEvent.interfaceControl);
    }

    @Override
    public int hashCode() {
        // The hash uses lensId.id rather than lensId itself, combined as id hash * 31 +
        // interfaceControl hash.
        return this.interfaceControl.hashCode() + (this.lensId.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("Show(lensId=");
        sb.append(this.lensId);
        sb.append(", interfaceControl=");
        sb.append(this.interfaceControl);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public UiElement createHandle() {
        return this.interfaceControl;
    }

    @Override
    public LensId createConfig() {
        return this.lensId;
    }
}
