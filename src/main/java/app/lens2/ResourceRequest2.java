/*
 * Immutable value holding a Transformer6 payload, a Priority and an openContent flag; equality,
 * hashing and text form are all built from these three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ResourceRequest2 {

    public final Transformer6 payload;

    public final Priority priority;

    public final boolean openContent;

    public ResourceRequest2(Transformer6 transformer6, Priority priority, boolean openContent) {
        this.payload = transformer6;
        this.priority = priority;
        this.openContent = openContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRequest2)) {
            return false;
        }
        ResourceRequest2 other = (ResourceRequest2) obj;
        // Fields are compared through Intrinsics.areEqual, so two null payloads or two null
        // priorities count as equal.
        if (!Intrinsics.areEqual(this.payload, other.payload) || !Intrinsics.areEqual(this.priority, other.priority) || this.openContent != other.openContent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern. With payload hash 2, priority hash 3 and openContent
        // true, this gives (3 + 2*31)*31 + 1 = 2016. Both fields must be non-null here.
        int hashCode = ((this.priority.hashCode() + (this.payload.hashCode() * 31)) * 31) + (this.openContent ? 1 : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ResourceRequest(payload=");
        builder.append(this.payload);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", openContent=");
        builder.append(this.openContent);
        builder.append(')');
        return builder.toString();
    }
}
