package app.lens2;

import java.util.Objects;

public final class StoreConfig extends GeneratedMessageLite<StoreConfig, FeatureRequestBuilder> {
  public static final int STORE_FIELD_NUMBER = 1;
  private static final StoreConfig DEFAULT_INSTANCE;
  private static volatile MessageParser<StoreConfig> PARSER;
  // Named "store_" because the message info looks the field up by that name
  private ByteString store_ = ByteString.EMPTY;

  static {
    StoreConfig defaultInstance = new StoreConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StoreConfig.class, defaultInstance);
  }

  public static void setStore(StoreConfig message, ByteString store) {
    Objects.requireNonNull(message);
    message.store_ = store;
  }

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] args = new Object[]{"store_"};
        StoreConfig instance = DEFAULT_INSTANCE;
        return new RawMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", args);
      }
      case 3:
        return new StoreConfig();
      case 4:
        return new FeatureRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StoreConfig.class) {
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

  public static StoreConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FeatureRequestBuilder newBuilder() {
    return (FeatureRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
