/*
 * Protocol-buffer lite message describing a web client context, with seventeen field-number
 * constants: fifteen string fields and two long fields for screen height and width. dynamicMethod
 * serves the runtime by ordinal, returning a new instance, a new builder, message info, the
 * default instance, the parser or the initialisation state. One default instance is built and
 * registered when the class loads, and the parser is created lazily the first time it is asked
 * for.
 */
package app.lens2;

public final class WebContextInfo extends
    GeneratedMessageLite<WebContextInfo, Builder3> {

  public WebContextInfo() {
    // Every string field starts as "" rather than null.
    browserName_ = "";
    canonicalUrl_ = "";
    deviceManufacturer_ = "";
    deviceName_ = "";
    deviceType_ = "";
    locale_ = "";
    os_ = "";
    pageId_ = "";
    queryParameters_ = "";
    referrer_ = "";
    scReferrer_ = "";
    sessionId_ = "";
    shareId_ = "";
    source_ = "";
    webClientId_ = "";
  }

  public static final int BROWSER_NAME_FIELD_NUMBER = 1;
  private java.lang.String browserName_;

  public static final int CANONICAL_URL_FIELD_NUMBER = 2;
  private java.lang.String canonicalUrl_;

  public static final int DEVICE_MANUFACTURER_FIELD_NUMBER = 3;
  private java.lang.String deviceManufacturer_;

  public static final int DEVICE_NAME_FIELD_NUMBER = 4;
  private java.lang.String deviceName_;

  public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 5;
  /**
   * The two screen dimensions are the only non-string fields, and they start at 0.
   */
  private long deviceScreenHeight_;

  public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 6;
  private long deviceScreenWidth_;

  public static final int DEVICE_TYPE_FIELD_NUMBER = 7;
  private java.lang.String deviceType_;

  public static final int LOCALE_FIELD_NUMBER = 8;
  private java.lang.String locale_;

  public static final int OS_FIELD_NUMBER = 9;
  private java.lang.String os_;

  public static final int PAGE_ID_FIELD_NUMBER = 10;
  private java.lang.String pageId_;

  public static final int QUERY_PARAMETERS_FIELD_NUMBER = 11;
  private java.lang.String queryParameters_;

  public static final int REFERRER_FIELD_NUMBER = 12;
  private java.lang.String referrer_;

  public static final int SC_REFERRER_FIELD_NUMBER = 13;
  private java.lang.String scReferrer_;

  public static final int SESSION_ID_FIELD_NUMBER = 14;
  private java.lang.String sessionId_;

  public static final int SHARE_ID_FIELD_NUMBER = 15;
  private java.lang.String shareId_;

  public static final int SOURCE_FIELD_NUMBER = 16;
  private java.lang.String source_;

  public static final int WEB_CLIENT_ID_FIELD_NUMBER = 17;
  private java.lang.String webClientId_;

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
    // Any ordinal not handled below falls through to UnsupportedOperationException.
    switch (method.ordinal()) {
      // new mutable instance
      case 3: {
        return new WebContextInfo();
      }
      // new builder
      case 4: {
        return new Builder3(11);
      }
      // message info
      case 2: {
        Object[] objects = new Object[]{
            "browserName_",
            "canonicalUrl_",
            "deviceManufacturer_",
            "deviceName_",
            "deviceScreenHeight_",
            "deviceScreenWidth_",
            "deviceType_",
            "locale_",
            "",
            "pageId_",
            "queryParameters_",
            "referrer_",
            "scReferrer_",
            "sessionId_",
            "shareId_",
            "source_",
            "webClientId_",
        };
        java.lang.String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // default instance
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // parser
      case 6: {
        // Double-checked locking: PARSER is read once without the lock and again inside it, so
        // racing threads still build only one MessageHolder.
        MessageParser<WebContextInfo> parser = PARSER;
        if (parser == null) {
          synchronized (WebContextInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageHolder<WebContextInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // memoized "is initialized" value
      case 0: {
        // Returns 1 unconditionally, so the message always reports itself as initialised.
        return (byte) 1;
      }
      case 1: {
        // Ordinal 1 returns null and uses neither argument.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final WebContextInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new WebContextInfo();
    // Registering lets GeneratedMessageLite look up this default instance by class.
    GeneratedMessageLite.registerDefaultInstance(WebContextInfo.class, DEFAULT_INSTANCE);
  }

  public static WebContextInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser published inside the lock is seen fully built by threads that read it
   * without the lock.
   */
  private static volatile MessageParser<WebContextInfo> PARSER;

}
