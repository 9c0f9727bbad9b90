/*
 * Message builder for CameraKitDailyEvent, seeded with that message's default instance.
 */
package app.lens2;

public final class Builder extends MessageBuilder3<CameraKitDailyEvent, Builder> {
    public Builder() {
        super(CameraKitDailyEvent.getDefaultInstance());
    }
}
