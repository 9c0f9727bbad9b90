package app.lens2;

// Missing from the first commit; ResultMapper8 builds it from a LensMessage2: the carousel state for a
// lens that shows a message (a string resource id).
public final class LensIdWithStringId extends BaseState {
    public final LensId lensId;
    public final int stringId;

    public LensIdWithStringId(LensId lensId, int stringId) {
        this.lensId = lensId;
        this.stringId = stringId;
    }
}
