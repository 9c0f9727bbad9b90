/*
 * Holds a label from the parent class plus a thumbnail URL and a URL, with value equality over all
 * three strings. hashCode follows the same fields, and writeToParcel writes label, thumbnailUrl
 * and url in that order.
 */
package app.lens2;

import android.os.Parcel;

import app.hash.HashUtils;

public final class ResourceUrl extends LabelledPayload {
    public final String thumbnailUrl;
    public final String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a ResourceUrl.
        if (obj == null || ResourceUrl.class != obj.getClass()) {
            return false;
        }
        ResourceUrl resourceUrl = (ResourceUrl) obj;
        // label is dereferenced directly and must be non-null, or equals throws; the two URLs may
        // be null and are compared null-safely.
        if (!label.equals(resourceUrl.label) || !com.google.android.exoplayer2.util.Util.areEqual(this.thumbnailUrl, resourceUrl.thumbnailUrl) || !com.google.android.exoplayer2.util.Util.areEqual(this.url, resourceUrl.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the label hash seeded with 527 and 31, and a null URL adds 0; with both URLs
        // null the result is the label part times 31.
        int hashCode = ((HashUtils.hash(this.label, 527, 31) + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 31) + (this.url != null ? this.url.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return this.label + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel layout, so any reader must read label, thumbnailUrl and
        // url in this same order.
        parcel.writeString(this.label);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.url);
    }

    public ResourceUrl(String str, String str2, String str3) {
        super(str);
        this.thumbnailUrl = str2;
        this.url = str3;
    }
}
