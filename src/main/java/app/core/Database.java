package app.core;

import android.database.Cursor;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Missing from the first commit; PresetLoader and GlobalLogStateMapper need it: the event store's
// SQLite side (transport-runtime's SQLiteEventStore, whose helpers are package-private there).
public final class Database {

    /** One step run against the database or one of its cursors. */
    public interface Transaction {
        Object apply(Object input);
    }

    /** One metadata row of an event: its name and value. */
    public static final class Row {
        public final String key;
        public final String value;

        public Row(String key, String value, DefaultConstructorMarker marker) {
            this.key = key;
            this.value = value;
        }
    }

    private Database() {
    }

    /** Runs the transaction on the cursor and closes the cursor, also when the transaction throws. */
    public static Object query(Cursor cursor, Transaction transaction) {
        try {
            return transaction.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
