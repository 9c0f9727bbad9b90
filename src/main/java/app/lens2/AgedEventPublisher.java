/*
 * Filters a batch of timestamped items down to those no older than a maximum age and returns the
 * kept items wrapped as an observable. Age is measured in milliseconds against the injected clock,
 * so the limit's unit only matters when the limit is converted. The constructor follows the Kotlin
 * default-argument pattern, where a bit mask chooses which arguments fall back to their defaults:
 * the shared clock, 2, and days.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AgedEventPublisher<T extends TimestampSource> implements IterableTransformer<T> {
    public final SystemClock2 clock;
    public final long maxAge;
    public final TimeUnit maxAgeUnit;

    // Set bits of i replace the clock, the maximum age and its unit with their defaults.
    public AgedEventPublisher(SystemClock2 systemClock2, long j, TimeUnit timeUnit, int i) {
        SystemClock2 clock;
        if ((i & 1) != 0) {
            clock = SystemClock2.INSTANCE;
        } else {
            clock = systemClock2;
        }
        if ((i & 2) != 0) {
            j = 2L;
        }
        if ((i & 4) != 0) {
            timeUnit = TimeUnit.DAYS;
        }
        // The null checks run after defaults are applied, so a null clock or unit is accepted when
        // its default bit is set.
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(timeUnit, "maxAgeTimeUnit");
        this.clock = clock;
        this.maxAge = j;
        this.maxAgeUnit = timeUnit;
    }

    @Override
    public Observable<Iterable<T>> transform(Iterable<? extends T> iterable) {
        Iterable<? extends T> iterable2 = iterable;
        // The current time is read once, so every item is compared against the same instant.
        long convertDuration = this.clock.convertDuration(TimeUnit.MILLISECONDS);
        long millis = this.maxAgeUnit.toMillis(this.maxAge);
        ArrayList arrayList = new ArrayList();
        for (T t : iterable2) {
            // An item exactly at the limit is kept. With the default 2 days (172800000 ms), an
            // item stamped 172800000 ms before now passes and one stamped 1 ms earlier is dropped.
            // A future timestamp gives a negative age and is kept.
            if (convertDuration - ((TimestampSource) t).getTimestamp() <= millis) {
                arrayList.add(t);
            }
        }
        List dropped = CollectionsKt.minus(iterable2, arrayList);
        if (!dropped.isEmpty()) {
            dropped.size();
            Objects.toString(this.maxAgeUnit);
            CollectionsKt.joinToString(dropped, "\n", "", "", -1, "...", null);
            Intrinsics.checkNotNullParameter("DroppingOutdatedEventPublisher", "tag");
        }
        // Only the kept items are wrapped, in their original iteration order.
        return new ObservableSourceWrapper<>(arrayList);
    }
}
