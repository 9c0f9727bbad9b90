package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class BenchmarkCacheMessage extends
    GeneratedMessageLite<BenchmarkCacheMessage,
        MessageBuilder> {
  public static final int BENCHMARK_NAMES_FIELD_NUMBER = 1;

  private IntSource benchmarkNames_ = IntArrayList.EMPTY;

  private int benchmarkNamesMemoizedSerializedSize;

  private static final TypeMapper<Integer, Object> benchmarkNames_converter_ =
      new TypeMapper<Integer, Object>() {};

  public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;

  private ProtoTimestamp expirationTimestamp_;

  // 用于序列化/反序列化的方法
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {
            "benchmarkNames_",
            "expirationTimestamp_",
        };
        BenchmarkCacheMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u002c\u0002\u0009", objects);
      }
      case 3:
        return new BenchmarkCacheMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BenchmarkCacheMessage.class) {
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
    }
    throw new UnsupportedOperationException();
  }


  // 给出默认的实例
  private static final BenchmarkCacheMessage DEFAULT_INSTANCE;

  static {
    BenchmarkCacheMessage defaultInstance = new BenchmarkCacheMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(BenchmarkCacheMessage.class, defaultInstance);
  }

  public static BenchmarkCacheMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<BenchmarkCacheMessage> PARSER;

}
