/*
 * Column layout of a subtitle Format line. parse finds where the start, end, style and text fields
 * sit among the comma-separated names, and it records how many fields there are. It returns null
 * unless start and end are both present; style and text stay -1 when absent.
 */
package app.lens2;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Ascii;

import java.util.Objects;

public final class SubtitleFormat {
    public final int end;
    public final int fieldCount;
    public final int start;
    public final int style;
    public final int text;

    public SubtitleFormat(int i, int i2, int i3, int i4, int i5) {
        this.start = i;
        this.end = i2;
        this.style = i3;
        this.text = i4;
        this.fieldCount = i5;
    }

    public static SubtitleFormat parse(String str) {
        Assertions.checkArgument(str.startsWith("Format:"));
        // Drops the seven characters of Format: before splitting on commas.
        String[] split = TextUtils.split(str.substring(7), ",");
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        int i6 = -1;
        for (int i7 = 0; i7 < split.length; i7++) {
            // Names are trimmed and lower-cased, so Start, START and start all match.
            String lower = Ascii.toLowerCase(split[i7].trim());
            Objects.requireNonNull(lower);
            String name = lower;
            char c = 65535;
            // Each case checks the name's hash and then confirms with equals. Unknown names leave
            // c at 65535 and are skipped, but they still count toward fieldCount.
            switch (lower.hashCode()) {
                case 3556653:
                    if (name.equals("text")) {
                        c = 0;
                        break;
                    }
                    break;
                case 100571:
                    if (name.equals("end")) {
                        c = 1;
                        break;
                    }
                    break;
                case 109757538:
                    if (name.equals("start")) {
                        c = 2;
                        break;
                    }
                    break;
                case 109780401:
                    if (name.equals("style")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    i4 = i7;
                    break;
                case 1:
                    i5 = i7;
                    break;
                case 2:
                    i3 = i7;
                    break;
                case 3:
                    i6 = i7;
                    break;
            }
        }
        // For example, Format: Start, End, Style, Text gives start 0, end 1, style 2, text 3 and
        // fieldCount 4.
        if (!(i3 == -1 || i5 == -1)) {
            return new SubtitleFormat(i3, i5, i6, i4, split.length);
        }
        return null;
    }
}
