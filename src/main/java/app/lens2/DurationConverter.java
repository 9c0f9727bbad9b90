package app.lens2;

import java.util.concurrent.TimeUnit;

public interface DurationConverter {
   long convertDuration(TimeUnit unit);
}
