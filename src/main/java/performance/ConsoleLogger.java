package performance;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

import app.lens2.ItemPredicate;
import io.grpc.LoadBalancerProvider;
import app.lens2.LoadedState;
import app.lens2.UnlockClicked;

/** Shared instance used by {@link PerfLogger}; also filters items by the selected type. */
public class ConsoleLogger implements ItemPredicate {

  /**
   * Created lazily by PerfLogger under the ConsoleLogger class lock.
   */
  public static ConsoleLogger instance;
  public final int type;

  /**
   * Always sets type 7, whatever field is passed.
   */
  public ConsoleLogger(Field field) {
    type = 7;
  }

  @Override
  public boolean test(Object item) {
    // 8 and 15 have their own branches (14's is in ConsoleLoggerCases). Every other type,
    // including 0, 7 and 10, tests for LoadedState.
    switch (type) {
      case 8:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof LoadBalancerProvider;
      case 15:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof UnlockClicked;
      default:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof LoadedState;
    }
  }

  public ConsoleLogger(int type) {
    this.type = type;
  }
}
