/*
 * Message type with two int fields and two String fields, reached through a shared default
 * instance and a lazily built parser. dynamicMethod answers each ordinal of the method selector
 * with the matching piece, such as a marker byte, the field layout, a fresh instance, a builder,
 * the default instance or the parser.
 */
package app.lens2;

public final class ActionRequest extends GeneratedMessageLite<ActionRequest, TypeSelectingBuilder> {
  /**
   * Both string fields start as empty strings, so a fresh instance never holds null text.
   */
  public ActionRequest() {
    this.endpoint_ = "";
    this.clientId_ = "";
  }

  private static final ActionRequest DEFAULT_INSTANCE;

  static {
    ActionRequest instance;
    instance = new ActionRequest();
    DEFAULT_INSTANCE = instance;
    // Registration happens in the static initializer, so the default instance is in place before
    // any caller can ask for it.
    GeneratedMessageLite.registerDefaultInstance(
        ActionRequest.class,
        instance);
  }

  private static volatile MessageParser<ActionRequest> PARSER;

  public static final int ACTION_FIELD_NUMBER = 2;

  public static final int ENDPOINT_FIELD_NUMBER = 1;

  public static final int FEATURE_FIELD_NUMBER = 3;

  public static final int CLIENT_ID_FIELD_NUMBER = 4;

  public static ActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int action_;

  private String endpoint_;

  private int feature_;

  private String clientId_;

  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The field-name array runs endpoint_, action_, feature_, clientId_, which follows field
        // numbers 1 to 4 rather than the order the fields are declared.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"endpoint_", "action_", "feature_", "clientId_"});
      case 3:
        return new ActionRequest();
      case 4:
        return new TypeSelectingBuilder(29);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two threads from each building and publishing a
        // parser.
        MessageParser<ActionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ActionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Any ordinal past 6 is unsupported and throws.
        throw new UnsupportedOperationException();
    }
  }
}
