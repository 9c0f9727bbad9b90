/*
 * Message with eleven fields and one shared default instance, registered when the class loads.
 * dynamicMethod answers each MethodToInvoke ordinal with a fixed result. It can return the field
 * layout, a new message, a TypeSelectingBuilder, the default instance, or a parser. The parser is
 * created lazily, at most once, under double-checked locking.
 */
package app.lens2;

public final class PhoneVerifyRequest extends GeneratedMessageLite<PhoneVerifyRequest, TypeSelectingBuilder> {

  /**
   * The field numbers run from 1 to 11, in the same order as the names in the fields array of
   * dynamicMethod.
   */
  public static final int CARRIER_FIELD_NUMBER = 6;
  public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 8;
  public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 2;
  public static final int FEATURE_FIELD_NUMBER = 7;
  public static final int NETWORK_CODE_FIELD_NUMBER = 4;
  public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 9;
  public static final int PHONE_NUMBER_TYPE_FIELD_NUMBER = 5;
  public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 1;
  public static final int SHOULD_SEND_FIELD_NUMBER = 3;
  public static final int VENDOR_BLOCKLISTED_FIELD_NUMBER = 10;
  public static final int VENDOR_BLOCK_LISTED_DESCRIPTION_FIELD_NUMBER = 11;

  private static final PhoneVerifyRequest DEFAULT_INSTANCE;
  /**
   * Volatile, so once a thread publishes the parser inside the lock, the unlocked first read in
   * case 6 sees it fully built.
   */
  private static volatile MessageParser<PhoneVerifyRequest> PARSER;

  private int deliveryCategory_;
  private int deliveryStrategy_;
  private int feature_;
  private int phoneNumberType_;
  private boolean shouldSend_;
  private int vendorBlockListedDescription_;
  private String phoneVerifyCodeId_ = "";
  private String networkCode_ = "";
  private String carrier_ = "";
  private String phoneNumberCountryCode_ = "";
  private boolean vendorBlocklisted_;

  public PhoneVerifyRequest() {
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
    // Ordinal 0 gives byte 1, 1 gives null, 2 the field info, 3 a new message, 4 a builder, 5 the
    // default and 6 the parser; any other ordinal throws.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Names appear in field-number order: phoneVerifyCodeId_ is field 1 and
        // vendorBlockListedDescription_ is field 11.
        Object[] fields = {
          "phoneVerifyCodeId_", "deliveryStrategy_", "shouldSend_", "networkCode_",
          "phoneNumberType_", "carrier_", "feature_", "deliveryCategory_",
          "phoneNumberCountryCode_", "vendorBlocklisted_", "vendorBlockListedDescription_"
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case 3:
        return new PhoneVerifyRequest();
      case 4:
        return new TypeSelectingBuilder(3);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<PhoneVerifyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (PhoneVerifyRequest.class) {
            // The second read under the lock stops two racing threads from each creating and
            // storing a parser.
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs before any caller can reach getDefaultInstance, so DEFAULT_INSTANCE is never seen as
    // null through it.
    PhoneVerifyRequest instance = new PhoneVerifyRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PhoneVerifyRequest.class, instance);
  }

  public static PhoneVerifyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
