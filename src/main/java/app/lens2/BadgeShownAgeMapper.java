package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Whether the AR bar's create badge may show again, from the time it was last shown
 * (MultiplexedCallback's type 5, moved out).
 */
public final class BadgeShownAgeMapper implements IoFunction<Long, Boolean> {
    public final BadgeVisibilityFlow target;

    public BadgeShownAgeMapper(BadgeVisibilityFlow badgeVisibilityFlow) {
        this.target = badgeVisibilityFlow;
    }

    @Override
    public Boolean apply2(Long obj) {
                    BadgeVisibilityFlow badgeVisibilityFlow = (BadgeVisibilityFlow) this.target;
                    Long l2 = (Long) obj;
                    Intrinsics.checkNotNullParameter(badgeVisibilityFlow, "this$0");
                    Intrinsics.checkNotNullParameter(l2, "lastShownTime");
                    DurationConverter clock = badgeVisibilityFlow.timeProvider;
                    TimeUnit timeUnit = TimeUnit.DAYS;
                    // TimeUnit.convert truncates the stored time to whole days: 86,399,999 ms is
                    // day 0 and 86,400,000 ms is day 1. The result is true when the clock's day
                    // count is at least 3 past that. For a stored day of 1, a clock at day 4 gives
                    // true and day 3 gives false. A stored time ahead of the clock always gives
                    // false.
                    return Boolean.valueOf((clock.convertDuration(timeUnit) - timeUnit.convert(l2.longValue(), TimeUnit.MILLISECONDS)) >= 3);
    }
}
