package app.lens2;

/**
 * Builder for LensEvent4, starting from its default instance.
 */
public final class LensEventBuilder extends MessageBuilder3<LensEvent4, LensEventBuilder> {
    public LensEventBuilder() {
        super(LensEvent4.getDefaultInstance());
    }
}
