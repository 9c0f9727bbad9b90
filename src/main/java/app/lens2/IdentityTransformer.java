/*
 * Stateless transformer that returns its upstream Observable unchanged after a null check, so
 * applying it adds no operators.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityTransformer implements CarouselTransformer<Object, Object> {

  public final static IdentityTransformer INSTANCE =
      new IdentityTransformer();

  public IdentityTransformer() {
    super();
  }

  @Override
  public Subscribable2<Object> apply(Observable<Object> upstream) {
    Intrinsics.checkNotNullParameter(upstream, "upstream");
    return upstream;
  }
}
