package performance;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.Constants2;
import lens.ItemMapper;
import app.lens2.LensResult;

/**
 * The cases of {@link ConsoleLogger} that read names found nowhere (Constants2.current,
 * LensResult's getValue() and matches(), lens.ItemMapper), moved out with their lines; no caller
 * in the tree builds them.
 */
public class ConsoleLoggerCases implements ItemMapper {

  public Object get() {
    Object value = Constants2.current.value;
    Intrinsics.checkNotNull(value);
    return value;
  }

  @Override
  public int map(Object item) {
    return ((LensResult) item).getValue();
  }

  /** Type 14 of {@link ConsoleLogger#test}. */
  public boolean test(Object item) {
        // Casts without a type check, so a non-LensResult item throws ClassCastException.
        return ((LensResult) item).matches();
  }
}
