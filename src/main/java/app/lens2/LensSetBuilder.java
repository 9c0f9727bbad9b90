package app.lens2;

public final class LensSetBuilder extends MessageBuilder3<LensSet, LensSetBuilder> {
    /**
     * Builder seeded with the LensSet default instance.
     */
    public LensSetBuilder() {
        super(LensSet.getDefaultInstance());
    }
}
