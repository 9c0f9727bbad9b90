package app.lens2;

import android.database.Cursor;

public final class MediaCursorWrapper extends AbstractCursorWrapper implements Countable {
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
