/*
 * Function object that, given a ServiceProvider2, builds a HexagonVersionResolver from the four
 * captured constructor values plus a new LazyHolder. The constructor always sets kind to 2, and
 * the switch has only a default branch, so every call takes the same path.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensCoreFactory4 extends RenderableLambda implements ExtensionCallback {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      default:
        // The argument is only null-checked and is not passed to the resolver.
        Intrinsics.checkNotNullParameter((ServiceProvider2) p1, "");
        return new com.belrorix.camerakit.internal.HexagonVersionResolver(
            (Marker26) first,
            (SchedulerProvider2) second,
            (ServiceProvider) third,
            new LazyHolder(),
            (NotificationListener) fourth);
    }
  }

  public LensCoreFactory4(
      Marker26 jobLifecycle,
      SchedulerProvider2 schedulerProvider,
      ServiceProvider appContext,
      NotificationListener sphSessionProvider) {
    super(1);
    this.kind = 2;
    this.first = jobLifecycle;
    this.second = schedulerProvider;
    this.third = appContext;
    this.fourth = sphSessionProvider;
  }
}
