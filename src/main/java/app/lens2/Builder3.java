/*
 * Message builder whose starting default instance is picked by an integer code. The type
 * parameters name one message type, but the code can select the default instance of a different
 * message.
 */
package app.lens2;

public final class Builder3 extends MessageBuilder3<BitmojiAppEvent25, Builder3> {

    /**
     * The code is resolved inside the super call, before this constructor body runs, and is not
     * stored anywhere.
     */
    public Builder3(int initialValue) {
        super(defaultInstanceFor(initialValue));
    }

    // This builder is shared by several message types; the argument selects whose default instance it starts from.
    @SuppressWarnings("unchecked")
    private static <T> T defaultInstanceFor(int initialValue) {
        // Recognised codes are 1, 3, 6 to 18, 20 to 22 and 24 to 28. For example, 9 yields the
        // EmptyProtoMessage3 default and 25 the GeoLocation default. The cast is unchecked, so a
        // mismatch with the declared type only surfaces later, where a typed value is used.
        switch (initialValue) {
            case 1:
                return (T) KitSessionEvent.getDefaultInstance();
            case 3:
                return (T) DeepLinkEvent.getDefaultInstance();
            case 6:
                return (T) CampaignStatus.getDefaultInstance();
            case 7:
                return (T) ActivityLogEvent.getDefaultInstance();
            case 8:
                return (T) MediaFailureEvent.getDefaultInstance();
            case 9:
                return (T) EmptyProtoMessage3.getDefaultInstance();
            case 10:
                return (T) LensMetadata2.getDefaultInstance();
            case 11:
                return (T) WebContextInfo.getDefaultInstance();
            case 12:
                return (T) BitmojiAppEventMessage4.getDefaultInstance();
            case 13:
                return (T) PushNotificationMessage.getDefaultInstance();
            case 14:
                return (T) LensStudioEvent20.getDefaultInstance();
            case 15:
                return (T) BitmojiAppEvent29.getDefaultInstance();
            case 16:
                return (T) PushNotificationEvent2.getDefaultInstance();
            case 17:
                return (T) MobStoryInfo.getDefaultInstance();
            case 18:
                return (T) FriendSelectionMessage.getDefaultInstance();
            case 20:
                return (T) BitmojiKeyboardEvent.getDefaultInstance();
            case 21:
                return (T) BitmojiStickerEvent3.getDefaultInstance();
            case 22:
                return (T) CanvasApiEvent.getDefaultInstance();
            case 24:
                return (T) NameValuePair.getDefaultInstance();
            case 25:
                return (T) GeoLocation.getDefaultInstance();
            case 26:
                return (T) CanvasApiEventBase.getDefaultInstance();
            case 27:
                return (T) LensStudioEventMessage.getDefaultInstance();
            case 28:
                return (T) LensStudioSessionEvent.getDefaultInstance();
            // Every other code falls back to the default instance of the message type named in the
            // class's own type parameter. This includes 0, 2, 4, 5, 19, 23, any negative value and
            // anything above 28.
            default:
                return (T) BitmojiAppEvent25.getDefaultInstance();
        }
    }
}
