package app.lens2;

/**
 * A {@link LensTask} that also carries a payload.
 */
public final class TaggedLensTask extends BaseSampler {
    public final Object payload;

    public TaggedLensTask(FormatArray lens, int strategy, Object payload) {
        super(lens, strategy);
        this.payload = payload;
    }

}
