/*
 * Parcelable record of a key, value, index, flag and extra number. The two strings are normalized
 * as language codes on construction, and equality covers all five fields.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.exoplayer2.util.Util;

public class MetadataEntry implements Parcelable {
    public final int extra;
    public final boolean flagged;
    public final String key;
    public final int index;
    public final String value;

    static {
        // Builds a default entry; the instance itself is not kept.
        MediaHelper vl = new MediaHelper(0);
        new MetadataEntry(null, (String) vl.storage, vl.flags, false, 0);
    }

    public MetadataEntry(String key, String value, int index, boolean flagged, int extra) {
        // Normalization runs before storage, so equals and hashCode compare the normalized forms.
        this.key = Util.normalizeLanguageCode(key);
        this.value = Util.normalizeLanguageCode(value);
        this.index = index;
        this.flagged = flagged;
        this.extra = extra;
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public boolean equals(Object o) {
        boolean z;
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain MetadataEntry.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetadataEntry metadataEntry = (MetadataEntry) o;
        if (TextUtils.equals(this.key, metadataEntry.key) && TextUtils.equals(this.value, metadataEntry.value) && this.index == metadataEntry.index && this.flagged == metadataEntry.flagged && this.extra == metadataEntry.extra) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int i;
        String str = this.key;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        String str2 = this.value;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // With every field null, zero or false, this is 31 to the fifth power, 28629151; larger
        // values wrap on int overflow.
        return (((((i + 31) * 31 + i2) * 31 + this.index) * 31 + (this.flagged ? 1 : 0)) * 31) + this.extra;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeInt(this.index);
        boolean z = this.flagged;
        int i2 = Util.SDK_INT;
        // The flag travels as an int, 1 or 0, and a reader must take key, value, index, flag and
        // extra in this order.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeInt(this.extra);
    }
}
