/*
 * Labelled payload with the fixed label COMM that holds language, description and text, with value
 * equality over those three strings and a parcel form that writes the label first.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;

public final class CommentFrame extends LabelledPayload {
    public final String language;
    public final String description;
    public final String data;

    public CommentFrame(String language, String description, String data) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || CommentFrame.class != obj.getClass())) {
            CommentFrame commentFrame = (CommentFrame) obj;
            // Util.areEqual treats two nulls as equal, so frames whose fields are null in the same
            // places compare equal.
            if (!Util.areEqual(this.description, commentFrame.description) || !Util.areEqual(this.language, commentFrame.language) || !Util.areEqual(this.data, commentFrame.data)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.language;
        int i = 0;
        // 527 is 17 times 31; with all three strings null the result is 527 times 31 times 31,
        // which is 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.data;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The data text is left out of the string form.
        return this.label + ": language=" + this.language + ", description=" + this.description;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Reading back must take the four strings in this order: label, language, description,
        // data.
        parcel.writeString(this.label);
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.data);
    }
}
