/*
 * Message class holding thirteen bid values (strings such as price and request number, longs for
 * rank and algorithm, ints for strategy, provider, feature and category), each paired with a
 * field-number constant from 1 to 13. All behaviour goes through dynamicMethod, which switches on
 * the requested operation's ordinal. It hands back a fresh instance, the shared default instance,
 * a selector, field metadata or a lazily built parser. The static initializer creates and
 * registers the default instance before any of these can be asked for.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AuctionBid extends GeneratedMessageLite<AuctionBid, MessageTypeSelector> {
  public static final int PRICE_FIELD_NUMBER = 1;
  /**
   * String fields start as empty strings rather than null, so an untouched instance, the default
   * one included, reads as empty.
   */
  private String price_ = "";
  public static final int CONVERSION_RATE_FIELD_NUMBER = 2;
  private String conversionRate_ = "";
  public static final int COST_PER_CONVERSION_FIELD_NUMBER = 3;
  private String costPerConversion_ = "";
  public static final int RANK_FIELD_NUMBER = 4;
  private long rank_;
  public static final int REQ_NUMBER_FIELD_NUMBER = 5;
  private String reqNumber_ = "";
  public static final int ALGORITHM_USED_FIELD_NUMBER = 6;
  private long algorithmUsed_;
  public static final int DELIVERY_STRATEGY_FIELD_NUMBER = 7;
  private int deliveryStrategy_;
  public static final int PHONE_NUMBER_COUNTRY_CODE_FIELD_NUMBER = 8;
  private String phoneNumberCountryCode_ = "";
  public static final int PHONE_NUMBER_NETWORK_CODE_FIELD_NUMBER = 9;
  private String phoneNumberNetworkCode_ = "";
  public static final int PROVIDER_FIELD_NUMBER = 10;
  private int provider_;
  public static final int PHONE_VERIFY_CODE_ID_FIELD_NUMBER = 11;
  private String phoneVerifyCodeId_ = "";
  public static final int FEATURE_FIELD_NUMBER = 12;
  private int feature_;
  public static final int DELIVERY_CATEGORY_FIELD_NUMBER = 13;
  private int deliveryCategory_;
  private static final AuctionBid DEFAULT_INSTANCE;
  /**
   * Built on the first request for ordinal 6 and then cached; volatile so that other threads see a
   * parser published by one thread fully built.
   */
  private static volatile MessageParser<AuctionBid> PARSER;

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Lists the thirteen backing fields in field-number order, from price_ (1) to
        // deliveryCategory_ (13).
        Object[] objects = {"price_", "conversionRate_", "costPerConversion_", "rank_", "reqNumber_",
            "algorithmUsed_", "deliveryStrategy_", "phoneNumberCountryCode_", "phoneNumberNetworkCode_",
            "provider_", "phoneVerifyCodeId_", "feature_", "deliveryCategory_"};
        AuctionBid defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
            "",
            objects);
      }
      case 3:
        return new AuctionBid();
      case 4:
        return new MessageTypeSelector(8);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (AuctionBid.class) {
            // Second check inside the lock, because another thread may have built the parser
            // between the first null test and taking the lock; this keeps the cached parser to
            // one.
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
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

  public static AuctionBid getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AuctionBid instance = new AuctionBid();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(AuctionBid.class, instance);
  }
}
