/*
 * Singleton function that wraps a LensCore argument in a new ResultForwarder; any other argument
 * type fails the cast with ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ResultMapper7 extends RenderableLambda implements ExtensionCallback {
  public static final ResultMapper7 INSTANCE = new ResultMapper7();

  public ResultMapper7() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    LensCore lensCore = (LensCore) obj;
    Intrinsics.checkNotNullParameter(lensCore, "");
    return new ResultForwarder(lensCore);
  }
}
