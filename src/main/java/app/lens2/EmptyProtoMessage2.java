package app.lens2;

public final class EmptyProtoMessage2 extends
        nj2<EmptyProtoMessage2, ModelFactory> {
  private static final EmptyProtoMessage2 DEFAULT_INSTANCE;
  static {
    EmptyProtoMessage2 emptyProtoMessage = new EmptyProtoMessage2();
    DEFAULT_INSTANCE = emptyProtoMessage;
    nj2.m(EmptyProtoMessage2.class, emptyProtoMessage);
  }

  public static EmptyProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object f(
      com.belrorix.camerakit.internal.z4_2 method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          java.lang.String info =
              "\0\0";
          return new mg0(DEFAULT_INSTANCE, info, null);
        }
      case 3:
        return new EmptyProtoMessage2();
      case 4:
        return new ModelFactory(28);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          d9_2<EmptyProtoMessage2> parser = PARSER;
          if (parser == null) {
            synchronized (EmptyProtoMessage2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new xu1<EmptyProtoMessage2>(
                    DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile d9_2<EmptyProtoMessage2> PARSER;
}
