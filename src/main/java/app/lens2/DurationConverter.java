package app.lens2;

import java.util.concurrent.TimeUnit;

public interface DurationConverter {
   long convertDuration(TimeUnit unit);

   // The time in the unit asked for, as Clock gives it; callers (MultiplexedCallback, PrefetchResultConsumer,
   // LensTaskFunctionCases) call it on a DurationConverter. Missing here in the first commit.
   default long now(TimeUnit unit) {
      return convertDuration(unit);
   }
}
