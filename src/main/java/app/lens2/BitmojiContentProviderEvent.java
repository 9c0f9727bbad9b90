/*
 * Message class in the GeneratedMessageLite style for a content provider event, holding a nested
 * base event, three int fields and five string fields. dynamicMethod is its single dispatch point,
 * switching on the operation ordinal. It returns a fixed byte, null, schema info, a new instance,
 * a builder, the shared default instance, or a lazily created parser.
 */
package app.lens2;


public final class BitmojiContentProviderEvent extends GeneratedMessageLite<BitmojiContentProviderEvent, MessageBuilder> {
  private static final BitmojiContentProviderEvent DEFAULT_INSTANCE;
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int CONTENT_LOCALE_FIELD_NUMBER = 9;
  public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 3;
  public static final int CONTENT_PROVIDER_EVENT_TYPE_FIELD_NUMBER = 2;
  public static final int CONTENT_PROVIDER_META_GROUP_ID_FIELD_NUMBER = 7;
  public static final int CONTENT_PROVIDER_PERMISSION_FIELD_NUMBER = 5;
  public static final int CONTENT_PROVIDER_SEARCH_CONTEXT_FIELD_NUMBER = 8;
  public static final int CONTENT_PROVIDER_TARGET_PACKAGE_FIELD_NUMBER = 4;
  /**
   * Filled on the first parser request in dynamicMethod; volatile so the double-checked read there
   * sees a fully built parser.
   */
  private static volatile MessageParser<BitmojiContentProviderEvent> PARSER = null;
  public static final int STICKER_FORMAT_FIELD_NUMBER = 6;
  private BitmojiAppEventBase bitmojiAppEventBase_;
  private int contentProviderEventType_;
  private int contentProviderPermission_;
  private int stickerFormat_;
  private String contentProviderCallingPackage_;
  private String contentProviderTargetPackage_;
  private String contentProviderMetaGroupId_;
  private String contentProviderSearchContext_;
  private String contentLocale_;

  static {
    // Created and registered once during class initialization; getDefaultInstance and the builder
    // both use this instance.
    BitmojiContentProviderEvent bitmojiContentProviderEventD = new BitmojiContentProviderEvent();
    DEFAULT_INSTANCE = bitmojiContentProviderEventD;
    GeneratedMessageLite.registerDefaultInstance(BitmojiContentProviderEvent.class, bitmojiContentProviderEventD);
  }

  /**
   * String fields start empty rather than null; the int fields and nested message keep their Java
   * defaults of 0 and null.
   */
  public BitmojiContentProviderEvent() {
    this.contentProviderCallingPackage_ = "";
    this.contentProviderTargetPackage_ = "";
    this.contentProviderMetaGroupId_ = "";
    this.contentProviderSearchContext_ = "";
    this.contentLocale_ = "";
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke operation, Object arg0, Object arg1) {
    switch (operation.ordinal()) {
        case 0:
            // Ordinal 0 answers the byte 1 whatever the fields hold; ordinal 1 returns null.
            return (byte)1;

        case 1:
            return null;

        case 2:
            // Field names appear in field-number order 1 to 9, matching the FIELD_NUMBER constants
            // rather than declaration order; a renamed or added field must keep this list in step.
            return new RawMessageInfo(BitmojiContentProviderEvent.DEFAULT_INSTANCE, "", new Object[] {"bitmojiAppEventBase_", "contentProviderEventType_", "contentProviderCallingPackage_", "contentProviderTargetPackage_", "contentProviderPermission_", "stickerFormat_", "contentProviderMetaGroupId_", "contentProviderSearchContext_", "contentLocale_"});

        case 3:
            return new BitmojiContentProviderEvent();

        case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 5:
            return BitmojiContentProviderEvent.DEFAULT_INSTANCE;

        case 6:
            // Double-checked on the class lock so concurrent callers share one parser.
            MessageParser parser = BitmojiContentProviderEvent.PARSER;
            if(parser == null) {
                synchronized(BitmojiContentProviderEvent.class) {
                    parser = BitmojiContentProviderEvent.PARSER;
                    if(parser == null) {
                        parser = new MessageHolder<>(BitmojiContentProviderEvent.DEFAULT_INSTANCE);
                        BitmojiContentProviderEvent.PARSER = parser;
                    }
                }
            }
            return parser;

        default:
            // Any ordinal above 6 is rejected.
            throw new UnsupportedOperationException();
    }
  }

  public static BitmojiContentProviderEvent getDefaultInstance() {
    return BitmojiContentProviderEvent.DEFAULT_INSTANCE;
  }
}
