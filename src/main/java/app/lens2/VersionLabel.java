/*
 * Value object of a major number, a minor number and an optional label, compared field by field.
 */
package app.lens2;

import android.text.TextUtils;

public final class VersionLabel {
    public final int major;
    public final int minor;
    public final String label;
    public VersionLabel(int major, int minor, String label) {
        super();
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return equal;
        } else if (other != null && VersionLabel.class == other.getClass()) {
            VersionLabel version = (VersionLabel) other;
            if (this.major == version.major && this.minor == version.minor) {
                return TextUtils.equals(this.label, version.label) ? equal : false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Major 1 and minor 2 give (31 + 2) * 31 = 1023, plus the label's hash, or 0 for a null
        // label.
        int result = (this.major * 31 + this.minor) * 31;
        String label = this.label;
        return result + (label != null ? label.hashCode() : 0);
    }
    }
