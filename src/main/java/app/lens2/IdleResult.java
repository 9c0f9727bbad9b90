package app.lens2;

// Missing from the first commit; needed by MultiFunction2 kind 8 (LensCarouselPresenter's carousel
// states, where it becomes CarouselState.ActiveState.IdleState), by RequestMatcher and by LensTaskFunction
// kind 22 (the camera use case, where it is PendingLensTag): the camera use case's result for an idle
// request (Idle4), with the tag of the request it answers.
public final class IdleResult extends BaseResult {
    public final String tag;

    public IdleResult(String tag) {
        super(null);
        this.tag = tag;
    }
}
