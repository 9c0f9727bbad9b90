/*
 * Runnable that updates a daily session counter stored as JSON in session_details.json and
 * publishes the result. It holds a lock on a sibling .lock file while it reads the previous record
 * and either increments it or restarts it. It then writes the record back and passes a
 * DailySessionEvent with the timestamp to the tracker's session store. Read and write IOExceptions
 * are logged and do not abort the run.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import common.ReactiveUtilsKt;
import com.belrorix.camerakit.internal.CameraLogger;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class SessionDetailsWriter implements Runnable {
    public final int appId;
    public final int buildId;
    public final int platform;
    public final SessionTrackerFactory store;
    public final long timestamp;

    /**
     * The three ints are stored as appId, buildId and platform, but run compares and saves them as
     * day, month and year in that order.
     */
    public SessionDetailsWriter(SessionTrackerFactory sessionTrackerImpl, int i, int i2, int i3, long j) {
        this.store = sessionTrackerImpl;
        this.appId = i;
        this.buildId = i2;
        this.platform = i3;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        try {
            SessionTrackerFactory sessionTrackerImpl = this.store;
            int i = this.appId;
            int i2 = this.buildId;
            int i3 = this.platform;
            long j = this.timestamp;
            Intrinsics.checkNotNullParameter(sessionTrackerImpl, "");
            File value2 = sessionTrackerImpl.fileProvider.getValue2();
            File file = new File(value2, "session_details.json");
            File file2 = new File(value2, "session_details.json.lock");
            PersistentSessionDetails persistentSessionDetails = null;
            File parentFile = file2.getParentFile();
            // Parent directories are created first so the RandomAccessFile below can create the
            // lock file on a first run.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(file2, "rw");
            FileChannel channel = randomAccessFile.getChannel();
            Intrinsics.checkNotNullExpressionValue(channel, "lockRaf.channel");
            // The lock is held for the whole read-modify-write. It is released, and the lock file
            // closed, on both the normal and the exceptional exit below.
            FileLock acquireFileLock = DiskCacheUtils.acquireFileLock(channel);
            try {
                // A missing data file leaves the previous record null, which counts as a first
                // session.
                if (file.exists()) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            persistentSessionDetails = sessionTrackerImpl.scheduler.a(fileInputStream, PersistentSessionDetails.class);
                        } catch (Throwable th4) {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, th4);
                            throw th4;
                        }
                        kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                    } catch (IOException unused) {
                        CameraLogger logger = CameraLogger.INSTANCE;
                        Intrinsics.stringPlus("Failure while reading session details from file: ", file);
                        logger.warn("SessionTrackers");
                        persistentSessionDetails = null;
                    }
                }
                // Example: a stored record with day 5, month 3, year 7 and count 4, and the same
                // three inputs, gives count 5 with first false. Day 6 in the same month gives
                // count 1 with first false, and month 4 gives count 1 with first true.
                long j2 = 1;
                if (persistentSessionDetails == null || i != persistentSessionDetails.day || i2 != persistentSessionDetails.month || i3 != persistentSessionDetails.year) {
                    // The count restarts; it is the first session of the month unless month and year are unchanged
                    boolean firstWithinMonth = persistentSessionDetails == null || i2 != persistentSessionDetails.month || i3 != persistentSessionDetails.year;
                    persistentSessionDetails = new PersistentSessionDetails(j2, firstWithinMonth, i, i2, i3);
                } else {
                    persistentSessionDetails = new PersistentSessionDetails(persistentSessionDetails.count + j2, false, i, i2, i3);
                }
                try {
                    // FileOutputStream truncates the file, so it holds only the new record.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(sessionTrackerImpl.scheduler.c(persistentSessionDetails).getBytes());
                    } catch (Throwable th5) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th5);
                        throw th5;
                    }
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                    // The event is sent only after the write succeeds; a failed write is logged
                    // and no event is sent.
                    sessionTrackerImpl.sessionStore.accept(new DailySessionEvent(persistentSessionDetails.count, persistentSessionDetails.firstWithinMonth, persistentSessionDetails.day, persistentSessionDetails.month, persistentSessionDetails.year, j));
                } catch (IOException unused2) {
                    CameraLogger logger2 = CameraLogger.INSTANCE;
                    Intrinsics.stringPlus("Failure while writing session details to file: ", file);
                    logger2.warn("SessionTrackers");
                }
            } catch (Throwable th6) {
                // The lock is released before the file whose channel holds it is closed.
                acquireFileLock.release();
                randomAccessFile.close();
                throw th6;
            }
            acquireFileLock.release();
            randomAccessFile.close();
        } catch (Throwable throwable) {
            // Any other throwable, including IOExceptions from opening or locking the lock file,
            // leaves run unchanged even though run declares no checked exceptions.
            throw SessionDetailsWriter.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // wrapping.
        throw (T) throwable;
    }
}
