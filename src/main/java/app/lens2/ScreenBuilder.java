/*
 * Builder for CameraKitViewEvent messages, starting from the message's default instance.
 */
package app.lens2;

public final class ScreenBuilder extends MessageBuilder3<CameraKitViewEvent, ScreenBuilder> {

    public ScreenBuilder() {
        super(CameraKitViewEvent.getDefaultInstance());
    }
}
