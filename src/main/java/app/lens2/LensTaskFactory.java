package app.lens2;

// Kind 1 came in: the mapper of the carousel use case's lenses to their carousel item
// models that ReducerFunction kind 2 asks for (DefaultCarouselPresenter#toViewModelItems, with TRUE for the
// pinned lenses and FALSE for the others). Read there: its LensController and LensInfo as the presenter
// (CarouselPresenter) and the selected lens id (CacheBase2), and LensActivation as LensUseCaseFunction, whose
// kind 0 takes the same three values. Its superclass Renderable is RenderableLambda. The other kinds (2-7,
// 9-14), with their constructors and the imports only they use, were moved to LensTaskFactoryCases.java.

public final class LensTaskFactory extends RenderableLambda implements ExtensionCallback {

  public final int kind;
  public final Object first;
  public final Object second;

  @Override
  public Object invoke(Object o) {
    try {
      int kind = this.kind;
      switch (kind) {
        case 1:
          {
            boolean enabled = (Boolean) o;
            return new LensUseCaseFunction((CarouselPresenter) this.first, enabled, (CacheBase2) this.second);
          }
      }
      // The other kinds were moved with their lines to LensTaskFactoryCases.java, so no other kind is built.
      throw new IllegalStateException("LensTaskFactory kind " + kind);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public LensTaskFactory(CarouselPresenter controller, CacheBase2 lensInfo) {
    super(1);
    kind = 1;
    first = controller;
    second = lensInfo;
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}