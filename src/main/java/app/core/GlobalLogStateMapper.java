/*
 * Builds a TimeWindow that runs from the stored last metrics upload time to lastUploadMs. Mode 0
 * runs the query on a database and hands the cursor to a new mode 1 instance carrying the same
 * lastUploadMs; mode 1 reads column 0 of the first row as the start. apply2 pairs lastUploadMs
 * with a list in a LensLogs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.lens2.IoFunction;
import app.lens2.LensLogs;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/**
 * With {@link #mode} 0 queries the global log state, with 1 reads it from a cursor; also wraps
 * lists into {@link LensLogs}.
 */
public final class GlobalLogStateMapper implements Database.Transaction, IoFunction {
  public final int mode;
  public final long lastUploadMs;

  public GlobalLogStateMapper(long lastUploadMs, int mode) {
    this.mode = mode;
    this.lastUploadMs = lastUploadMs;
  }

  @Override
  public Object apply(Object c) {
    switch (mode) {
      case 0: {
        final SQLiteDatabase db = (SQLiteDatabase)c;
        long uploadMs = lastUploadMs;
        return (TimeWindow) Database.query(
                db.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        new String[0]),
                new GlobalLogStateMapper(uploadMs, 1));
      }
      default: {
        final long uploadMs = lastUploadMs;
        Cursor cursor = (Cursor)c;
        // The result of moveToNext is not checked, so the query must return a row for getLong to
        // read.
        cursor.moveToNext();
        long lastMetricsUploadMs = cursor.getLong(0);

        TimeWindow.Builder builder = TimeWindow.newBuilder();

        builder.setStartMs(lastMetricsUploadMs);
        builder.setEndMs(uploadMs);

        return builder.build();
      }
    }
  }

  @Override
  public Object apply2(Object c) {
    final List it = (List)c;
    long uploadMs = lastUploadMs;
    Intrinsics.checkNotNullParameter(c, "it");
    return new LensLogs(uploadMs, it);
  }
}
