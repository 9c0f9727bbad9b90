/*
 * Leak detector that records where a resource was acquired and complains if it was never released.
 * The constructor captures the current stack in a Throwable; checkReleased makes it the cause of a
 * RuntimeException that names the tag and the close method, and throws that exception unless
 * reporting is suppressed.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import app.support.DnMessages;

public final class ResourceLeakTracker {
    public final String closeMethodName;
    public volatile Throwable acquisitionStack;
    public final boolean suppressReport;
    public final String tag;

    public final void checkReleased() {
        Throwable acquisitionStack2 = this.acquisitionStack;
        // A null stack means no report is due, so the check ends quietly.
        if (acquisitionStack2 == null) {
            return;
        }
        RuntimeException t = new RuntimeException(DnMessages.appendWithSuffix(DnMessages.start("Resource was acquired in \"").append(this.tag).append("\" but \""), this.closeMethodName, "\" was never called to release it. Acquisition call site identified in the attached stack trace:"), acquisitionStack2);
        if (!this.suppressReport) {

            // On the finalizer thread the exception is rethrown on the main thread instead.
            Thread thread = Thread.currentThread();
            boolean isFinalizerThread = false;
            // A daemon thread whose stack contains a finalize frame is treated as the finalizer
            // thread.
            if (thread.isDaemon()) {
                StackTraceElement[] stackTrace = thread.getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (Intrinsics.areEqual("finalize", stackTrace[i] == null ? null : stackTrace[i].getMethodName())) {
                        isFinalizerThread = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }

            if (isFinalizerThread) {
                // Exceptions thrown from finalize are ignored, so posting the throw to the main
                // looper makes the failure surface there.
                new Handler(Looper.getMainLooper()).post(() -> { throw t; });
                return;
            }
            throw t;
        }
    }

    public ResourceLeakTracker(String tag2, String closeMethodName2, boolean suppressReport2) {
        Intrinsics.checkNotNullParameter(tag2, "tag");
        Intrinsics.checkNotNullParameter(closeMethodName2, "closeMethodName");
        this.tag = tag2;
        this.closeMethodName = closeMethodName2;
        this.suppressReport = suppressReport2;
        this.acquisitionStack = new Throwable();
    }

    public ResourceLeakTracker(String tag2, String closeMethodName2, boolean suppressReport2, int defaultsMask) {
        // Bit 2 of defaultsMask replaces closeMethodName with "close" and bit 4 forces
        // suppressReport to false; mask 6 gives "close" with reporting on.
        this(tag2, (defaultsMask & 2) != 0 ? "close" : closeMethodName2, (defaultsMask & 4) != 0 ? false : suppressReport2);
    }
}
