/*
 * Lite protocol message with no instance fields. A static block creates and registers the default
 * instance, and dynamicMethod answers the runtime by operation ordinal with a constant, schema
 * info, a new instance, a builder, the default or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class EmptyProtoMessage2 extends
        GeneratedMessageLite<EmptyProtoMessage2, MessageBuilder> {
  private static final EmptyProtoMessage2 DEFAULT_INSTANCE;
  static {
    EmptyProtoMessage2 emptyProtoMessage = new EmptyProtoMessage2();
    DEFAULT_INSTANCE = emptyProtoMessage;
    GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage2.class, emptyProtoMessage);
  }

  public static EmptyProtoMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          java.lang.String info =
              "\0\0";
          // With no fields, the schema info is built with a null objects array in place of field
          // names.
          return new RawMessageInfo(DEFAULT_INSTANCE, info, null);
        }
      case 3:
        return new EmptyProtoMessage2();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Reading the volatile PARSER and re-checking it under the class lock ensures only one
          // parser is published across threads.
          MessageParser<EmptyProtoMessage2> parser = PARSER;
          if (parser == null) {
            synchronized (EmptyProtoMessage2.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageHolder<EmptyProtoMessage2>(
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

  private static volatile MessageParser<EmptyProtoMessage2> PARSER;
}
