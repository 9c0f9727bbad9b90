/*
 * Builder whose starting message is chosen by an integer item type. The constructor maps the type
 * to the default instance of one message class and hands it to MessageBuilder3. Each branch
 * fetches a shared instance through a static accessor, so no new message is created here.
 */
package app.lens2;

public final class ByTypeSelector extends MessageBuilder3<LensStudioEvent18, ByTypeSelector> {
    public ByTypeSelector(int itemType) {
        super(defaultInstanceFor(itemType));
    }

    /**
     * Maps types 1 to 29, skipping 15, to 28 message classes. Type 15, zero, negatives, values
     * above 29 and any other unmatched type fall to the default branch. For example, itemType 15
     * yields LensStudioEvent18's default instance.
     */
    private static GeneratedMessageLite defaultInstanceFor(int itemType) {
        switch (itemType) {
            case 1:
                return BitmojiAppEvent17.getDefaultInstance();
            case 2:
                return ActionEnableState.getDefaultInstance();
            case 3:
                return StoryUpdateMessage.getDefaultInstance();
            case 4:
                return StudyInfo2.getDefaultInstance();
            case 5:
                return AvatarBuilderEvent7.getDefaultInstance();
            case 6:
                return BitmojiAppEvent20.getDefaultInstance();
            case 7:
                return CanvasApiEvent4.getDefaultInstance();
            case 8:
                return LensStudioEvent17.getDefaultInstance();
            case 9:
                return PushNotificationEventData.getDefaultInstance();
            case 10:
                return StoryTypeMessage.getDefaultInstance();
            case 11:
                return BitmojiAppEvent9.getDefaultInstance();
            case 12:
                return LensSession.getDefaultInstance();
            case 13:
                return LensStudioEvent3.getDefaultInstance();
            case 14:
                return StoryTimerPayload.getDefaultInstance();
            case 16:
                return GeofenceRequest.getDefaultInstance();
            case 17:
                return ScanRequestTimestamp.getDefaultInstance();
            case 18:
                return ConfigEntry.getDefaultInstance();
            case 19:
                return BitmojiAppEvent6.getDefaultInstance();
            case 20:
                return LensStudioEventMessage2.getDefaultInstance();
            case 21:
                return ShopKitSessionEvent.getDefaultInstance();
            case 22:
                return FailReasonPayload.getDefaultInstance();
            case 23:
                return VideoUploadMetrics.getDefaultInstance();
            case 24:
                return BitmojiKitSearchEvent.getDefaultInstance();
            case 25:
                return AppSession.getDefaultInstance();
            case 26:
                return CategoryLabelMiniEvent.getDefaultInstance();
            case 27:
                return ShopKitEvent.getDefaultInstance();
            case 28:
                return ShopKitEvent2.getDefaultInstance();
            // Type 29 is the only case that calls getDefaultLocation instead of
            // getDefaultInstance.
            case 29:
                return LocationTimestamp.getDefaultLocation();
            // The fallback is LensStudioEvent18, the same class given as this builder's first type
            // argument, so an unmatched type still starts from a message of that class.
            default:
                return LensStudioEvent18.getDefaultInstance();
        }
    }
}
