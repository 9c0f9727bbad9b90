/*
 * Immutable value event carrying a lens id plus action, title and description strings, with
 * value-based equality, hashing and a readable toString. The constructor rejects every null
 * argument, which lets hashCode dereference each field without checks.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.hash.HashUtils;

public final class ActivatedEvent extends BaseHolder {
    public final LensId actionId;
    public final String action;
    public final String description;
    public final String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatedEvent)) {
            return false;
        }
        ActivatedEvent activatedEvent = (ActivatedEvent) obj;
        // Fields are compared one at a time and the first mismatch returns false, so two events
        // are equal only when all four fields match.
        if (!Intrinsics.areEqual((Object) this.actionId, (Object) activatedEvent.actionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.action, (Object) activatedEvent.action)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) activatedEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) activatedEvent.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the id's value hash, then action and title, through HashUtils.combine with
        // multiplier 31, and adds the description hash last. Keep it in step with equals so equal
        // events hash alike.
        return this.description.hashCode() + HashUtils.combine(this.title, HashUtils.combine(this.action, this.actionId.value.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builderOf("Activated(actionId=");
        builder.append(this.actionId);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        // Produces Activated(actionId=…, action=…, title=…, description=…), closing the
        // parenthesis after the description.
        return DnMessages.finish(builder, this.description, ')');
    }

    public ActivatedEvent(LensId lensId, String str, String str2, String str3) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "actionId");
        Intrinsics.checkNotNullParameter(str, "action");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str3, "description");
        this.actionId = lensId;
        this.action = str;
        this.title = str2;
        this.description = str3;
    }
}
