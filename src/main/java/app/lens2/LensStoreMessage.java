package app.lens2;

public final class LensStoreMessage extends GeneratedMessageLite<LensStoreMessage, MessageBuilder> {
  private static final LensStoreMessage DEFAULT_INSTANCE;

  public static final int SERIALIZED_STORE_FIELD_NUMBER = 2;

  public static final int STORE_FIELD_NUMBER = 1;

  private static volatile MessageParser<LensStoreMessage> PARSER;

  private ImmutableByteMap<String, String> store_ = ImmutableByteMap.EMPTY;

  private ByteString serializedStore_ = ByteString.EMPTY;

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"store_", StringPairs.EMPTY_PAIR, "serializedStore_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0032\u0002\n", objects);
      case 3:
        return new LensStoreMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser<LensStoreMessage> parser = PARSER;
        if (parser == null) {
          synchronized (LensStoreMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
    }

    throw new UnsupportedOperationException();
  }

  static {
    LensStoreMessage instance = new LensStoreMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(LensStoreMessage.class, instance);
  }

  public static LensStoreMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LensStoreMessage getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }
}
