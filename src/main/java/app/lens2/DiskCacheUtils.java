package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

public abstract class DiskCacheUtils {

    /**
     * The tag includes the process id, so logs from different processes stay apart.
     */
    public static final String TAG = Intrinsics.stringPlus("DiskLruCacheLeaser:", android.os.Process.myPid());

    public static final void closeQuietly(kotlin.Pair<com.jakewharton.disklrucache.DiskLruCache, ? extends Closeable> pair2) {
        try {
            Intrinsics.checkNotNullParameter(pair2, "<this>");
            // Closes only the second element. Any failure is rethrown unchanged, checked or not.
            pair2.getSecond().close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
