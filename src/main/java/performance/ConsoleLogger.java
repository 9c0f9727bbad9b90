package performance;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

import app.lens2.Constants2;
import lens.ItemMapper;
import app.lens2.ItemPredicate;
import app.lens2.LensResult;
import app.lens2.LoadBalancerProvider;
import app.lens2.LoadedState;
import app.lens2.UnlockClicked;

/** Shared instance used by {@link PerfLogger}; also filters items by the selected type. */
public class ConsoleLogger implements ItemPredicate, ItemMapper {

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

  public Object get() {
    Object value = Constants2.current.value;
    Intrinsics.checkNotNull(value);
    return value;
  }

  @Override
  public int map(Object item) {
    return ((LensResult) item).getValue();
  }

  @Override
  public boolean test(Object item) {
    // 8, 10 and 14 have their own branches. Every other type, including 0 and 7, tests for
    // LoadedState.
    switch (type) {
      case 8:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof LoadBalancerProvider;
      case 10:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof UnlockClicked;
      case 14:
        // Casts without a type check, so a non-LensResult item throws ClassCastException.
        return ((LensResult) item).matches();
      default:
        Intrinsics.checkNotNullParameter(item, "it");
        return item instanceof LoadedState;
    }
  }

  public ConsoleLogger(int type) {
    this.type = type;
  }
}
