/*
 * Builder for LensStudioEvent52 messages, starting from that type's default instance.
 */
package app.lens2;

public final class LensStudioEventBuilder
        extends MessageBuilder3 <
        LensStudioEvent52,
        LensStudioEventBuilder> {
    public LensStudioEventBuilder() {
        super(
                LensStudioEvent52.getDefaultInstance());
    }
}
