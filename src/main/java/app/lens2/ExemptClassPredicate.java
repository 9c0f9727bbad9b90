/*
 * Two-argument predicate shared as INSTANCE that yields true when the class is OperationalMetric
 * or the flag is true.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ExemptClassPredicate extends RenderableLambda implements BinaryFunction {

  public static final ExemptClassPredicate INSTANCE = new ExemptClassPredicate();

  public ExemptClassPredicate() {
    super(2);
  }

  @Override
  public Object apply(Object clazz,Object flag)
  {
    Class<?> type = (Class) clazz;
    // A null flag fails here during unboxing, and a null class fails the check just below.
    boolean flagValue = (Boolean) flag;

    boolean bool;
    Intrinsics.checkNotNullParameter(type, "clazz");
    if (!Intrinsics.areEqual(type, OperationalMetric.class) && !flagValue) {
      bool = false;
    } else {
      bool = true;
    }
    return Boolean.valueOf(bool);
  }
}
