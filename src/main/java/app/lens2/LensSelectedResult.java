package app.lens2;

// Missing from the first commit; needed by MultiFunction2 kind 8 (LensCarouselPresenter's carousel
// states), which looks its lens up by lensId: the camera use case's result of a lens selected on it.
public final class LensSelectedResult extends BaseResult {
    public final LensId lensId;

    public LensSelectedResult(LensId lensId) {
        super(null);
        this.lensId = lensId;
    }
}
