/*
 * State exception tagged "RunningError" that wraps a cause throwable, which must be non-null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RunningErrorException extends StateException {
    public RunningErrorException(Throwable th) {
        super(th, "RunningError");
        Intrinsics.checkNotNullParameter(th, "throwable");
    }
}
