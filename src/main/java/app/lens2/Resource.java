package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

/**
 * An immutable value of a non-null URI with an optional validation and checksum, compared and
 * hashed by all three fields.
 */
public final class Resource {
    public final String checksum;
    public final AbstractConfig3 uri;
    public final Validation validation;

    public Resource(AbstractConfig3 abstractConfig3, Validation validation, String str) {
        Intrinsics.checkNotNullParameter(abstractConfig3, "uri");
        this.uri = abstractConfig3;
        this.validation = validation;
        this.checksum = str;
    }

    public Resource(AbstractConfig3 abstractConfig3, Validation validation, int i) {
        // Bit 0 of i swaps the given URI for EmptyLensEvent.INSTANCE, and validation and checksum
        // are always null. So i = 1 gives (EmptyLensEvent.INSTANCE, null, null), and i = 0 keeps
        // the URI, where a null URI fails the primary constructor's check.
        this((i & 1) != 0 ? EmptyLensEvent.INSTANCE : abstractConfig3, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        if (!Intrinsics.areEqual(this.uri, resource.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validation, resource.validation)) {
            return false;
        }
        // Compares all three fields with null-safe equality.
        return Intrinsics.areEqual(this.checksum, resource.checksum);
    }

    @Override
    public int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        Validation validation = this.validation;
        // Hash is (uri * 31 + validation) * 31 + checksum, where a null field counts as 0,
        // matching equals.
        int hashCode2 = (hashCode + (validation == null ? 0 : validation.hashCode())) * 31;
        String str = this.checksum;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("Resource(uri=");
        sb.append(this.uri);
        sb.append(", validation=");
        sb.append(this.validation);
        sb.append(", checksum=");
        sb.append((Object) this.checksum);
        sb.append(')');
        return sb.toString();
    }
}
