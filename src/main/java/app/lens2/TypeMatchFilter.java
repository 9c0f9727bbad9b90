/*
 * Predicate that accepts an item when the handle created from its FactoryBase value is a
 * ProducerType; each test creates a new handle.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class TypeMatchFilter<T> implements ItemPredicate {

  public static final TypeMatchFilter INSTANCE = new TypeMatchFilter();

  @Override
  public boolean test(Object item) {
    Callback6 as = (Callback6) item;
    Intrinsics.checkNotNullParameter(as, "");
    return ((FactoryBase) ((DefaultConsumable) as).value).createHandle()
            instanceof ProducerType;
  }
}
