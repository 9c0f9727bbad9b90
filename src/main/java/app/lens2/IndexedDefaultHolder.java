/*
 * Builds a MessageBuilder3 that starts from one of a fixed set of message default instances,
 * chosen by an integer key. defaultFor is a static switch that runs before the superclass
 * constructor, so it cannot read anything from the object being built. Any key without a case
 * falls back to the LensEventMessage default.
 */
package app.lens2;

public final class IndexedDefaultHolder extends MessageBuilder3<LensEventMessage, IndexedDefaultHolder> {
    /**
     * The key is not stored here. It is used once, to choose the message passed to the superclass.
     */
    public IndexedDefaultHolder(int key) {
        super(defaultFor(key));
    }

    /**
     * Keys are not contiguous: 10, 11, 16, 22 and 27 have no case. Key 10, for example, yields the
     * same LensEventMessage default as key 0, key -1 or any key above 29.
     */
    private static GeneratedMessageLite defaultFor(int key) {
        switch (key) {
            case 1:
                return CategoryLabelEvent.getDefaultInstance();
            case 2:
                return MischiefRankingRequest.getDefaultInstance();
            case 3:
                return LensStudioEvent32.getDefaultInstance();
            case 4:
                return AvatarBuilderEvent.getDefaultInstance();
            case 5:
                return LensStudioEvent12.getDefaultInstance();
            case 6:
                return FormDataMiniEvent.getDefaultInstance();
            case 7:
                return BitmojiAppEvent11.getDefaultInstance();
            case 8:
                return LensStudioEvent39.getDefaultInstance();
            case 9:
                return MiniServerEventBase2.getDefaultInstance();
            case 12:
                return BitmojiAppEvent24.getDefaultInstance();
            case 13:
                return Reader.getDefaultInstance();
            case 14:
                return LensStudioEvent35.getDefaultInstance();
            case 15:
                return MerlinAuthEvent.getDefaultInstance();
            case 17:
                return CameraKitExtensionEvent.getDefaultInstance();
            case 18:
                return MiniServerEvent3.getDefaultInstance();
            case 19:
                return LensStudioEvent37.getDefaultInstance();
            case 20:
                return PushNotificationEventMessage.getDefaultInstance();
            case 21:
                return SendMessageAck.getDefaultInstance();
            case 23:
                return BitmojiAppEvent16.getDefaultInstance();
            case 24:
                return MarkerSettings.getDefaultInstance();
            case 25:
                return PushNotificationMessage4.getDefaultInstance();
            case 26:
                // LensStudioEvent19 exposes its default through defaultInstance() rather than
                // getDefaultInstance().
                return LensStudioEvent19.defaultInstance();
            case 28:
                return DecoderCapabilities.getDefaultInstance();
            case 29:
                return PushNotificationMessage2.getDefaultInstance();
            default:
                return LensEventMessage.getDefaultInstance();
        }
    }
}
