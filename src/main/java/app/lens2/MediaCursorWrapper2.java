/*
 * Cursor wrapper that looks up the media_type, orientation and duration column indexes once, at
 * construction, and exposes them through the Countable and MethodToInvoke interfaces.
 */
package app.lens2;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class MediaCursorWrapper2 extends CursorWrapper implements MethodToInvoke, Countable {
    public final int mediaTypeIndex;
    public final int orientationIndex;
    public final int durationIndex;

    public MediaCursorWrapper2(Cursor cursor) {
        super(cursor);
        // getColumnIndex returns -1 for a column the cursor lacks, so any of these indexes can be
        // -1.
        this.mediaTypeIndex = cursor.getColumnIndex("media_type");
        this.orientationIndex = cursor.getColumnIndex("orientation");
        this.durationIndex = cursor.getColumnIndex("duration");
    }

    @Override
    public int count() {
        return this.orientationIndex;
    }

    @Override
    public int getDurationIndex() {
        return this.durationIndex;
    }
}
