package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Missing from the first commit; needed by LensCarouselPresenter, which filters the camera use case's
// results with it (kind 0, the only kind it makes) down to the one that confirms the request it submitted.
// The use case's action step (LensTaskFunction kind 22) starts a LensTag2's results with a LensTagKey of
// the same lens id and tag, and an Idle4's with a PendingLensTag of its key (found nowhere), read as an
// IdleResult of the request's tag.
public final class RequestMatcher implements ItemPredicate<Object> {
    public final BaseValueProvider request;
    public final int kind;

    public RequestMatcher(BaseValueProvider request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        if (request instanceof LensTag2) {
            LensTag2 lens = (LensTag2) request;
            return result instanceof LensTagKey && Intrinsics.areEqual(((LensTagKey) result).lensId, lens.lensId)
                    && Intrinsics.areEqual(((LensTagKey) result).tag, lens.tag);
        }
        return result instanceof IdleResult && Intrinsics.areEqual(((IdleResult) result).tag, request.produce());
    }
}
