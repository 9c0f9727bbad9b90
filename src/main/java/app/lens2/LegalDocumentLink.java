package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Protobuf type {@code LegalDocumentLink}
 */
public final class LegalDocumentLink extends
        GeneratedMessageLite<LegalDocumentLink, DefaultEventsBuilder> {
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>.PolicyType type = 1;</code>
   */
  public com.belrorix.camerakit.internal.p1_2 getType() {
    com.belrorix.camerakit.internal.p1_2 result;
    switch (type_) {
      case 0:
        result = com.belrorix.camerakit.internal.p1_2.UNSET;
        break;
      case 1:
        result = com.belrorix.camerakit.internal.p1_2.TERMS_OF_SERVICE;
        break;
      case 2:
        result = com.belrorix.camerakit.internal.p1_2.PRIVACY_POLICY;
        break;
      case 3:
        result = com.belrorix.camerakit.internal.p1_2.LEARN_MORE;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? com.belrorix.camerakit.internal.p1_2.UNRECOGNIZED : result;
  }
  /**
   * <code>.PolicyType type = 1;</code>
   */
  public static void setType(LegalDocumentLink message, com.belrorix.camerakit.internal.p1_2 value) {
    message.type_ = value.a();
  }

  public static final int WEB_URL_FIELD_NUMBER = 2;
  private String webUrl_ = "";
  /**
   * <code>string web_url = 2;</code>
   */
  public String getWebUrl() {
    return webUrl_;
  }
  /**
   * <code>string web_url = 2;</code>
   */
  public static void setWebUrl(LegalDocumentLink message,
      String value) {
    message.webUrl_ = value;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  private ProtoTimestamp timestamp_;
  /**
   * <code>.Timestamp timestamp = 4;</code>
   */
  public ProtoTimestamp getTimestamp() {
    return timestamp_ == null ? ProtoTimestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>.Timestamp timestamp = 4;</code>
   */
  public static void setTimestamp(LegalDocumentLink message, ProtoTimestamp value) {
    message.timestamp_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 3;
  private String version_ = "";
  /**
   * <pre>
   * version of this legal documents link
   * </pre>
   *
   * <code>string version = 3;</code>
   */
  public String getVersion() {
    return version_;
  }
  /**
   * <pre>
   * version of this legal documents link
   * </pre>
   *
   * <code>string version = 3;</code>
   */
  public static void setVersion(LegalDocumentLink message,
      String value) {
    message.version_ = value;
  }

  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "type_",
            "webUrl_",
            "version_",
            "timestamp_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000c\u0002\u0208\u0003\u0208\u0004\u0009", objects);
        }
      case 3: {
        return new LegalDocumentLink();
      }
      case 4: {
        return new DefaultEventsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<LegalDocumentLink> parser = PARSER;
        if (parser == null) {
          synchronized (LegalDocumentLink.class) {
            parser = PARSER;
            if (parser == null) {
              parser = 
                  new MessageHolder<>(DEFAULT_INSTANCE);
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


  private static final LegalDocumentLink DEFAULT_INSTANCE;
  static {
    LegalDocumentLink defaultInstance = new LegalDocumentLink();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LegalDocumentLink.class, defaultInstance);
  }

  public static DefaultEventsBuilder newBuilder() {
    return (DefaultEventsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static LegalDocumentLink getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<LegalDocumentLink> PARSER;

}
