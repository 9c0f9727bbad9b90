/*
 * Kotlin default-argument bridge. It returns a lone repository unchanged, or merges several
 * through a MediaSourceMerger with a timeout.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class SchedulerUtils {
    // Bits 4, 8 and 16 of the mask select the defaults of the optional arguments.
    public static LensRepository mergeWithTimeout$default(Collection collection, SchedulerProvider2 qualifiedSchedulers, long timeoutMillis, TimeUnit emitEmptyAfterTimeoutUnit, boolean z, int i) {
        // Example: a mask of 28 sets all three bits, giving 100 ms and a false flag. A mask of 0
        // keeps every passed argument.
        if ((i & 4) != 0) {
            timeoutMillis = 100;
        }
        if ((i & 8) != 0) {
            emitEmptyAfterTimeoutUnit = TimeUnit.MILLISECONDS;
        }
        if ((i & 16) != 0) {
            z = false;
        }
        // The null checks run after the defaults, so a null unit passed with bit 8 set is replaced
        // before it is checked.
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(emitEmptyAfterTimeoutUnit, "emitEmptyAfterTimeoutUnit");
        collection.isEmpty();
        // Only a one-element collection skips the merger. Every other size, zero included, builds
        // a MediaSourceMerger.
        if (collection.size() == 1) {
            return (LensRepository) CollectionsKt.first(collection);
        } else {
            return new MediaSourceMerger(collection, qualifiedSchedulers, timeoutMillis, emitEmptyAfterTimeoutUnit, z);
        }
    }
}
