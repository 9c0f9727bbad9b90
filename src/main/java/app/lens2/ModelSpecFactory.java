/*
 * Builder whose starting message is picked by an integer code. messageFor maps each code from 1 to
 * 29 to the default instance of one message type, and sends 0 or any other value to ProtoMessage's
 * default instance. The constructor passes that instance to MessageBuilder3, so the code chosen at
 * construction decides which message type the builder starts from.
 */
package app.lens2;

public final class ModelSpecFactory extends MessageBuilder3<ProtoMessage, ModelSpecFactory>
{
    public ModelSpecFactory(final int n) {
        // messageFor is static, which lets it run inside the super call before the object exists.
        super(messageFor(n));
    }
    
    /**
     * Codes are checked by exact value; 29 gives ServerMessage, 7 gives ActionReport and 1 gives
     * CategoryMiniEventMessage.
     */
    private static GeneratedMessageLite messageFor(final int n) {
        switch (n) {
            // The default branch's position does not matter; negative codes and codes above 29,
            // such as 30, land here and get ProtoMessage's default instance.
            default: {
                return ProtoMessage.defaultInstance();
            }
            case 29: {
                // Adding a code means adding a case here; without one the code silently falls back
                // to ProtoMessage.
                return ServerMessage.getDefaultInstance();
            }
            case 28: {
                return PushNotificationEnvelope.getDefaultInstance();
            }
            case 27: {
                return LensStudioPageViewEvent.getDefaultInstance();
            }
            case 26: {
                return LensStudioEvent6.getDefaultInstance();
            }
            case 25: {
                return CreativeKitEvent2.getDefaultInstance();
            }
            case 24: {
                return BitmojiKitEventMessage.getDefaultInstance();
            }
            case 23: {
                return FriendmojiMessage.getDefaultInstance();
            }
            case 22: {
                // Code 22 yields KitEvent's default instance.
                return KitEvent.getDefaultInstance();
            }
            case 21: {
                return FriendshipState.getDefaultInstance();
            }
            case 20: {
                return BitmojiStickerPickerSession.getDefaultInstance();
            }
            case 19: {
                return BitmojiAppEvent31.getDefaultInstance();
            }
            case 18: {
                return ClientErrorEvent.getDefaultInstance();
            }
            case 17: {
                return MiniAddressCompleteEvent.getDefaultInstance();
            }
            case 16: {
                return LensStudioDownloadEvent.getDefaultInstance();
            }
            case 15: {
                return CognacFeedEvent.getDefaultInstance();
            }
            case 14: {
                return SearchInitializationMessage.getDefaultInstance();
            }
            case 13: {
                return BitmojiAppEvent2.getDefaultInstance();
            }
            case 12: {
                return LensStudioEvent27.getDefaultInstance();
            }
            case 11: {
                return LensStudioEvent13.getDefaultInstance();
            }
            case 10: {
                return DummyBoolMessage.getDefaultInstance();
            }
            case 9: {
                return ItemReference.getDefaultInstance();
            }
            case 8: {
                return InviteVariantEvent.getDefaultInstance();
            }
            case 7: {
                // Code 7 yields ActionReport's default instance.
                return ActionReport.getDefaultInstance();
            }
            case 6: {
                return WebServerEventDetails.getDefaultInstance();
            }
            case 5: {
                return StoryScreenshot2.getDefaultInstance();
            }
            case 4: {
                return PushNotificationEvent6.getDefaultInstance();
            }
            case 3: {
                return PageViewEvent.getDefaultInstance();
            }
            case 2: {
                return BitmojiAppEventPayload.getDefaultInstance();
            }
            case 1: {
                return CategoryMiniEventMessage.getDefaultInstance();
            }
            case 0: {
                // Code 0 gives the same result as the default branch.
                return ProtoMessage.defaultInstance();
            }
        }
    }
}
