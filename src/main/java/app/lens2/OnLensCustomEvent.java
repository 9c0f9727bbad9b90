/*
 * LensEvent2 carrying custom event data; equality, hash and text form all come from that data
 * alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OnLensCustomEvent extends LensEvent2 {
    public final CustomEventData data;

    public OnLensCustomEvent(CustomEventData customEventData) {
        super(null);
        this.data = customEventData;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another OnLensCustomEvent can match, and only when its data is equal by areEqual,
        // which also treats two nulls as equal.
        if (!(obj instanceof OnLensCustomEvent)) {
            return false;
        }
        OnLensCustomEvent onLensCustomEvent = (OnLensCustomEvent) obj;
        if (!Intrinsics.areEqual(this.data, onLensCustomEvent.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder a2 = DnMessages.newBuilder("OnLensCustomEvent(data=");
        a2.append(this.data);
        a2.append(')');
        return a2.toString();
    }
}
