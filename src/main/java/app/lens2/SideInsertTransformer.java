/*
 * Carousel transformer that combines each upstream binding with the latest left and right enabled
 * flags. Every combination is mapped through a function that receives this transformer and, with
 * it, the per-side insert count.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SideInsertTransformer
    implements CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding> {

  /**
   * Number of items to be inserted per side.
   */
  public final int insertPerSide;
  public final Observable<Boolean> leftEnabled;
  public final Observable<Boolean> rightEnabled;

  public SideInsertTransformer(
      int insertPerSide,
      Observable<Boolean> leftEnabled,
      Observable<Boolean> rightEnabled) {

    this.insertPerSide = insertPerSide;
    this.leftEnabled = leftEnabled;
    this.rightEnabled = rightEnabled;

    // The fields are assigned before this check, but a zero or negative count still throws; for
    // example, 0 fails.
    boolean proceed = insertPerSide > 0;
    if (!proceed) {
      throw new IllegalArgumentException("insertPerSide must be greater than 0".toString());
    }
  }

  @Override
  public Subscribable2<AbstractRequestBinding> apply(Observable<AbstractRequestBinding> upstream) {
    Intrinsics.checkNotNullParameter(upstream, "upstream");
    // Argument order is upstream, then the right flag, then the left flag.
    Observable combined = CombineLatestFactory.instance
        .combineTriple(upstream,
            rightEnabled,
            leftEnabled);

    MultiFunction2 function3 = new MultiFunction2(this);
    MultiFunction2 multiFunction2 = function3;

    return combined.map(multiFunction2);
  }
}
