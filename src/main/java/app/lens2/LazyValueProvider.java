/*
 * Applies a converter that is read from a value holder on each call rather than fixed at
 * construction.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValueProvider
    implements ListConverter {

  public final ValueHolder4 source;

  public LazyValueProvider(ValueHolder4 source) {
    this.source = source;
  }

  @Override
  public final Subscribable apply(Flowable assets) {
    Intrinsics.checkNotNullParameter(source, "");
    // The holder's value must be a ListConverter, or this cast throws.
    return assets.i((ListConverter) source.getValue());
  }
}
