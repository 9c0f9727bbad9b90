/*
 * A message builder keyed by an integer type code. The constructor maps the code to a message
 * type's default instance and hands that instance to MessageBuilder3.
 */
package app.lens2;

public final class MessageTypeSelector extends MessageBuilder3<GeneratedMessageLite, MessageTypeSelector> {
   public MessageTypeSelector(int type) {
      super(defaultInstanceFor(type));
   }

   /**
    * Codes 1 through 27 and 29 each map to one message type; 28 has no case. Any unmapped code
    * throws UnsupportedOperationException before the builder exists. For example, new
    * MessageTypeSelector(3) starts from LensGroup's default instance.
    */
   private static GeneratedMessageLite defaultInstanceFor(int type) {
      switch(type) {
      case 1:
         return EmptyMessage.getDefaultInstance();
      case 2:
         return ShopProductEvent.getDefaultInstance();
      case 3:
         return LensGroup.getDefaultInstance();
      case 4:
         return StudyTrigger.getDefaultInstance();
      case 5:
         return HttpDownloadEvent.getDefaultInstance();
      case 6:
         return ImageUrlMessage.getDefaultInstance();
      case 7:
         return WebPortalEvent.getDefaultInstance();
      case 8:
         return AuctionBid.getDefaultInstance();
      case 9:
         return MiniServerEventWithSalt.getDefaultInstance();
      case 10:
         return RecordedVideoEvent.getDefaultInstance();
      case 11:
         return AvatarBuilderEvent2.getDefaultInstance();
      case 12:
         return BitmojiKitStatusEvent.getDefaultInstance();
      case 13:
         return PostSnapMessage.getDefaultInstance();
      case 14:
         return BitmojiAppEvent21.getDefaultInstance();
      case 15:
         return CognacNotification.getDefaultInstance();
      case 16:
         return LensStudioEvent34.getDefaultInstance();
      case 17:
         return BitmojiEvent2.getDefaultInstance();
      case 18:
         return SpectaclesTemperatureTrackedServerEvent.getDefaultInstance();
      case 19:
         return BitmojiAppEvent14.getDefaultInstance();
      case 20:
         return LensStudioEvent16.getDefaultInstance();
      case 21:
         return RequestInfo.getDefaultInstance();
      case 22:
         return BitmojiStickerEvent2.getDefaultInstance();
      case 23:
         return SnapViewEvent.getDefaultInstance();
      case 24:
         // KitErrorEvent supplies its default through defaultInstance() rather than
         // getDefaultInstance().
         return KitErrorEvent.defaultInstance();
      case 25:
         return LensStudioEvent38.getDefaultInstance();
      case 26:
         return NearbyLuresEvent.getDefaultInstance();
      case 27:
         return StoryVisibility.getDefaultInstance();
      case 29:
         return StudyEventRecord.getDefaultInstance();
      default:
         throw new UnsupportedOperationException();
      }
   }
}
