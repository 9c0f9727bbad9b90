/*
 * The constructor casts one argument member to SchedulerProvider2 and requires another to be
 * non-null.
 */
package app.lens2;

import java.util.Objects;

public class SessionSetup {
  public SessionSetup(com.belrorix.camerakit.internal.k2_2 args) {
    SchedulerProvider2 schedulerProvider = (SchedulerProvider2) args.b;
    Objects.requireNonNull(args.c);
  }
}
