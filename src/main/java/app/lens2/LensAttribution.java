/*
 * Value object pairing a lens id with an optional name and an optional author. equals compares all
 * three fields with null-aware checks, and hashCode and toString use the same three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensAttribution extends BaseLensRequest {

    public final LensId id;
    public final String lensAuthor;
    public final String lensName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensAttribution)) {
            return false;
        }
        LensAttribution aVar = (LensAttribution) obj;
        if (!Intrinsics.areEqual(this.id, aVar.id) || !Intrinsics.areEqual(this.lensName, aVar.lensName) || !Intrinsics.areEqual(this.lensAuthor, aVar.lensAuthor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The lens id is never null because the constructor checks it; name and author may be null
        // and then contribute 0. The result is (h(id) * 31 + h(name)) * 31 + h(author).
        int hashCode = this.id.id.hashCode() * 31;
        String str = this.lensName;
        int i11 = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lensAuthor;
        if (str2 != null) {
            i11 = str2.hashCode();
        }
        return hashCode2 + i11;
    }

    @Override
    public String toString() {
        // The output looks like WithAttribution(lensId=..., lensName=..., lensAuthor=...), and a
        // missing name or author prints as null.
        StringBuilder sb2 = DnMessages.newStringBuilder("WithAttribution(lensId=");
        sb2.append(this.id);
        sb2.append(", lensName=");
        sb2.append(this.lensName);
        sb2.append(", lensAuthor=");
        sb2.append(this.lensAuthor);
        sb2.append(')');
        return sb2.toString();
    }

    public LensAttribution(LensId lensId, String str, String str2) {
        // Passes null to BaseLensRequest; only lensId is checked for null.
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.id = lensId;
        this.lensName = str;
        this.lensAuthor = str2;
    }
}
