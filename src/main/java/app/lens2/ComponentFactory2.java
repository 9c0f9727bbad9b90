/*
 * One-argument function that builds a component from a LensCore, choosing the factory by kind.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ComponentFactory2 extends RenderableLambda implements ExtensionCallback {

  public final int kind;

  public ComponentFactory2(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public Object invoke(Object obj) {
    // Kind 0 goes to WrapFunction.INSTANCE.invoke; every other kind value falls to
    // LensComponentFactory.INSTANCE.create, so only 0 is treated specially.
    switch (this.kind) {
      case 0:
        {
          LensCore lensCore = (LensCore) obj;
          // Throws when lensCore is null, before any factory runs.
          Intrinsics.checkNotNullParameter(lensCore, "lensCore");
          String simpleName = Intrinsics.stringPlus("MultiComponentFactory#", Transformer4.class.getSimpleName());
          WrapFunction factory = WrapFunction.INSTANCE;
          Intrinsics.stringPlus("LOOK:", simpleName);
          return factory.invoke(lensCore);
        }
      default:
        {
          LensCore lensCore = (LensCore) obj;
          Intrinsics.checkNotNullParameter(lensCore, "lensCore");
          String simpleName = Intrinsics.stringPlus("MultiComponentFactory#", Marker36.class.getSimpleName());
          LensComponentFactory factory = LensComponentFactory.INSTANCE;
          Intrinsics.stringPlus("LOOK:", simpleName);
          return factory.create(lensCore);
        }
    }
  }
}
