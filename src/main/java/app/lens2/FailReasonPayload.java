/*
 * Lite protobuf-style message with a single string field, failReason_, which defaults to the empty
 * string. The GeneratedMessageLite base routes construction, schema, default lookup and parsing
 * through dynamicMethod. The default instance built in the static block is shared by the schema
 * info and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FailReasonPayload extends GeneratedMessageLite<FailReasonPayload, ByTypeSelector> {
  private static final FailReasonPayload DEFAULT_INSTANCE;

  public static final int FAIL_REASON_FIELD_NUMBER = 1;
  /**
   * Named in the case-2 schema array, so this identifier and that string must change together.
   */
  private String failReason_ = "";

  private static volatile MessageParser<FailReasonPayload> PARSER;

  @Override
  public final Object dynamicMethod(
      final MethodToInvoke method, final Object arg0, final Object arg1) {
    // Ordinal 3 returns a new empty message, 4 a ByTypeSelector built with 22, 2 the schema info,
    // 5 the default and 6 the shared parser. 0 always returns byte 1 and 1 returns null. Unknown
    // ordinals throw.
    switch (method.ordinal()) {
      case 3:
        {
          return new FailReasonPayload();
        }
      case 4:
        {
          return new ByTypeSelector(22);
        }
      case 2:
        {
          final Object[] objects = new Object[] {
            "failReason_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // The volatile field is read into a local and re-checked under the class lock, so at
          // most one MessageHolder is ever created.
          MessageParser<FailReasonPayload> parser = PARSER;
          if (parser == null) {
            synchronized (FailReasonPayload.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new MessageHolder<FailReasonPayload>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static FailReasonPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Sets and registers DEFAULT_INSTANCE during class initialization, before dynamicMethod can
    // use it.
    DEFAULT_INSTANCE = new FailReasonPayload();
    GeneratedMessageLite.registerDefaultInstance(FailReasonPayload.class, DEFAULT_INSTANCE);
  }
}
