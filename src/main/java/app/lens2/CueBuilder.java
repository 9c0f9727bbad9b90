/*
 * Collects the settings of one timed text cue in mutable fields and turns them into a
 * TextLayoutData. reset marks line, position and position anchor as unset with sentinel values
 * (negative Float.MAX_VALUE and Integer.MIN_VALUE). build replaces unset or unusable values with
 * defaults derived from the text alignment and writes them back into the fields, so call reset
 * before describing the next cue.
 */
package app.lens2;

import android.text.Layout;

import java.util.Objects;

public class CueBuilder {
    public CharSequence text;
    public long startTime;
    public long endTime;
    public int textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;

    public TextLayoutData build() {
        float f;
        float f2 = this.line;
        if (f2 == -3.4028235E38f || this.lineType != 0 || (!(f2 < 0.0f) && !(f2 > 1.0f))) {
            if (f2 != -3.4028235E38f || this.lineType != 0) {
                f = f2;
            } else {
                f = 1.0f;
            }
        } else {
            f = 1.0f;
        }
        this.line = f;
        // An unset position follows the alignment: 4 gives 0.0, 5 gives 1.0, and anything else
        // gives 0.5.
        if (this.position == -3.4028235E38f) {
            int i = this.textAlignment;
            float f3 = 0.5f;
            if (i != 4) {
                if (i == 5) {
                    f3 = 1.0f;
                }
            } else {
                f3 = 0.0f;
            }
            this.position = f3;
        }
        if (this.positionAnchor == Integer.MIN_VALUE) {
            int i2 = this.textAlignment;
            // An unset anchor follows the alignment: 1 or 4 give anchor 0, 3 or 5 give 2, and
            // anything else gives 1.
            this.positionAnchor = (i2 == 4 || i2 == 1) ? 0 : (i2 == 5 || i2 == 3) ? 2 : 1;
        }
        float f4 = this.size;
        int i3 = this.positionAnchor;
        float f5 = this.position;
        // size is capped by the room the anchor leaves: anchor 0 allows 1 minus position, anchor 1
        // allows twice the distance to the nearer edge, and anchor 2 allows the position itself.
        // For example, position 0.3 with anchor 1 caps size at 0.6. Any other anchor throws
        // IllegalStateException.
        if (i3 != 0) {
            if (i3 == 1) {
                if (f5 <= 0.5f) {
                    f5 *= 2.0f;
                } else {
                    f5 = (1.0f - f5) * 2.0f;
                }
            } else if (i3 != 2) {
                throw new IllegalStateException(String.valueOf(i3));
            }
            this.size = Math.min(f4, f5);
            long j = this.startTime;
            long j2 = this.endTime;
            CharSequence charSequence = this.text;
            // text must have been set, or build throws NullPointerException.
            Objects.requireNonNull(charSequence);
            return new TextLayoutData(j, j2, charSequence, convertTextAlignment(this.textAlignment), this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.size);
        }
        f5 = 1.0f - f5;
        this.size = Math.min(f4, f5);
        long j3 = this.startTime;
        long j22 = this.endTime;
        CharSequence charSequence2 = this.text;
        Objects.requireNonNull(charSequence2);
        return new TextLayoutData(j3, j22, charSequence2, convertTextAlignment(this.textAlignment), this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.size);
    }

    public CueBuilder() {
        reset();
    }

    /**
     * Alignments 1 and 4 map to ALIGN_NORMAL, 2 maps to ALIGN_CENTER, and 3 and 5 map to
     * ALIGN_OPPOSITE. Any other value returns null.
     */
    private static Layout.Alignment convertTextAlignment(int i) {
        if (i == 1) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        if (i == 2) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        if (i == 3) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        if (i == 4) {
            return Layout.Alignment.ALIGN_NORMAL;
        }
        if (i != 5) {
            androidx.recyclerview.widget.v_2.a("Unknown textAlignment: ", i, "");
            return null;
        }
        return Layout.Alignment.ALIGN_OPPOSITE;
    }

    public void reset() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.text = null;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.lineType = 1;
        this.lineAnchor = 0;
        this.position = -3.4028235E38f;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0f;
    }
}
