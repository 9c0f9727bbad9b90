/*
 * Builder whose starting message is picked by an integer type id: selectInstance maps 1 to 22 to
 * the default instance of a specific message type, and the constructor hands that instance to the
 * base builder.
 */
package app.lens2;

public final class ProtoTypeSelector extends MessageBuilder3<SmsSubscriptionChangeEvent, ProtoTypeSelector> {

    /**
     * Ids outside 1 to 22, including 0 and negatives, fall to the default branch and yield the
     * SmsSubscriptionChangeEvent default. Each case returns a shared default instance rather than
     * a new message; for example id 10 gives the SessionEvent default.
     */
    private static GeneratedMessageLite selectInstance(int typeId) {
        switch (typeId) {
            case 1:
                return CapturedAtEvent.getDefaultInstance();
            case 2:
                return StickerSearchEvent.getDefaultInstance();
            case 3:
                return CampaignNotificationEvent.getDefaultInstance();
            case 4:
                return PageFeedback.getDefaultInstance();
            case 5:
                return DiagnosticsLogEntry.getDefaultInstance();
            case 6:
                return BitmojiAvatarEvent.getDefaultInstance();
            case 7:
                return LensStudioEvent11.getDefaultInstance();
            case 8:
                return LensStudioEvent4.getDefaultInstance();
            case 9:
                return PageActionEvent2.getDefaultInstance();
            case 10:
                return SessionEvent.getDefaultInstance();
            case 11:
                return LoggingIdentifierMessage.getDefaultInstance();
            case 12:
                return LensMessage.getDefaultInstance();
            case 13:
                return Circle.getDefaultInstance();
            case 14:
                return FormEventPayload.getDefaultInstance();
            case 15:
                return BitmojiAppEvent27.getDefaultInstance();
            case 16:
                return PushNotificationEvent5.getDefaultInstance();
            case 17:
                return MobStoryMessage.getDefaultInstance();
            case 18:
                return FlagMessage.getDefaultInstance();
            case 19:
                return CreativeKitEventResponse.getDefaultInstance();
            case 20:
                return BitmojiEventWrapper.getDefaultInstance();
            case 21:
                return StoryPlayerSession.getDefaultInstance();
            case 22:
                return ValueMessage.getDefaultInstance();
            default:
                return SmsSubscriptionChangeEvent.getDefaultInstance();
        }
    }

    public ProtoTypeSelector(int typeId) {
            // The instance is chosen by a static call inside the super argument because the base
            // constructor needs it and no instance member can be used before super returns.
            super(selectInstance(typeId));
    }

}
