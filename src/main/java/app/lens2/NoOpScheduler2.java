package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduler2 extends TimeLimit {
    @Override
    public void clear() {
    }

    @Override
    public TimeLimit withTimeout(long j) {
        return this;
    }

    @Override
    public TimeLimit timeout(long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
