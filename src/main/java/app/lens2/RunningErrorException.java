package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RunningErrorException extends StateException {
    public RunningErrorException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super(th, "RunningError");
    }
}
