/*
 * Cue holding either text or a bitmap, plus a line, a position and a position anchor; the longer
 * constructors take extra layout arguments but keep only these four values, and bitmap is the one
 * non-final field.
 */
package app.lens2;

import android.graphics.Bitmap;
import android.text.Layout;

public class Cue {
    /**
     * Shared empty cue with empty text; its line and position are -Float.MAX_VALUE and its
     * position anchor is Integer.MIN_VALUE.
     */
    public static final Cue EMPTY = new Cue("", null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, -3.4028235E38f, false, -16777216);
    public final CharSequence text;
    public final float line;
    public final float position;
    public final int positionAnchor;
    public Bitmap bitmap;

    public Cue(CharSequence text2, Layout.Alignment alignment, float line2, int lineType, int lineAnchor, float position2, int positionAnchor2, float size) {
        text = text2;
        line = line2;
        position = position2;
        positionAnchor = positionAnchor2;
    }

    public Cue(CharSequence text2, Layout.Alignment alignment, float line2, int lineType, int lineAnchor, float position2, int positionAnchor2, float size, boolean windowColorSet, int windowColor) {
        text = text2;
        line = line2;
        position = position2;
        positionAnchor = positionAnchor2;
    }

    public Cue(CharSequence text2, float line2, float position2, int positionAnchor2) {
        text = text2;
        line = line2;
        position = position2;
        positionAnchor = positionAnchor2;
    }

    public Cue(Bitmap bitmap2, float line2, float position2, int positionAnchor2) {
        // Goes through the text constructor with null text and then sets bitmap, so a bitmap cue
        // carries no text.
        this((CharSequence) null, line2, position2, positionAnchor2);
        bitmap = bitmap2;
    }
}
