/*
 * Value object signalling that the lens action named by a LensId was triggered. Equality compares
 * the whole LensId, hashing uses only its id, and toString prints it as Triggered(actionId=…).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ActionTriggered extends BaseHolder {
    public final LensId actionId;

    @Override
    public int hashCode() {
        return this.actionId.id.hashCode();
    }

    public ActionTriggered(LensId actionId) {
        super(null);
        // Throws at construction on a null id, so equals, hashCode and toString can dereference
        // actionId without null checks.
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionTriggered)) {
            return false;
        }
        ActionTriggered actionTriggered = (ActionTriggered) other;
        if (!Intrinsics.areEqual(this.actionId, actionTriggered.actionId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DnMessages.finish(DnMessages.builderOf("Triggered(actionId="), this.actionId, ')');
    }
}
