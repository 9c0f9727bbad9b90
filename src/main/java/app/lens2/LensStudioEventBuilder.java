package app.lens2;

public final class LensStudioEventBuilder
        extends MessageBuilder3 <
        LensStudioEventRecord,
        LensStudioEventBuilder> {
    public LensStudioEventBuilder() {
        super(
                LensStudioEventRecord.defaultInstance());
    }
}
