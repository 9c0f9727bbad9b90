/*
 * Wraps a media cursor and resolves the indices of its datetaken and orientation columns once, at
 * construction. Cursor.getColumnIndex returns -1 for a column the cursor lacks.
 */
package app.lens2;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class MediaCursorWrapper extends CursorWrapper implements Countable {
    public final int dateTakenColumn;
    public final int orientationColumn;

    public MediaCursorWrapper(Cursor cursor) {
        super(cursor);
        this.dateTakenColumn = cursor.getColumnIndex("datetaken");
        this.orientationColumn = cursor.getColumnIndex("orientation");
    }

    @Override
    public int count() {
        return this.orientationColumn;
    }
}
