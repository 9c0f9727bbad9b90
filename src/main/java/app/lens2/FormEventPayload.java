/*
 * Lite protobuf-style message with two fields: a nested MiniEvent, which stays unset until
 * assigned, and formData_, a string that defaults to the empty string. The GeneratedMessageLite
 * base obtains new instances, schema info, the default instance and a parser through
 * dynamicMethod. All of these rest on the single default instance created in the static block.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FormEventPayload extends GeneratedMessageLite<FormEventPayload, ProtoTypeSelector> {
  private static final FormEventPayload DEFAULT_INSTANCE;

  public static final int FORM_MINI_EVENT_FIELD_NUMBER = 1;
  private MiniEvent formMiniEvent_;

  public static final int FORM_DATA_FIELD_NUMBER = 2;
  /**
   * Listed second in the case-2 schema array, after formMiniEvent_; those name strings must match
   * the field identifiers.
   */
  private String formData_ = "";

  private static volatile MessageParser<FormEventPayload> PARSER;

  @Override
  public final Object dynamicMethod(
      final MethodToInvoke method, final Object arg0, final Object arg1) {
    // 3 creates an empty message, 4 a ProtoTypeSelector built with 14, 2 the schema info naming
    // both fields, 5 the default and 6 the cached parser. 0 always answers byte 1, 1 answers null,
    // and anything else throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 3:
        {
          return new FormEventPayload();
        }
      case 4:
        {
          return new ProtoTypeSelector(14);
        }
      case 2:
        {
          final Object[] objects = new Object[] {
            "formMiniEvent_",
            "formData_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // Lazy parser creation with double-checked locking; the volatile PARSER ensures
          // concurrent first calls share one MessageHolder.
          MessageParser<FormEventPayload> parser = PARSER;
          if (parser == null) {
            synchronized (FormEventPayload.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new MessageHolder<FormEventPayload>(DEFAULT_INSTANCE);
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

  public static FormEventPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Class initialization creates and registers the default before any dynamicMethod case reads
    // it.
    DEFAULT_INSTANCE = new FormEventPayload();
    GeneratedMessageLite.registerDefaultInstance(FormEventPayload.class, DEFAULT_INSTANCE);
  }
}
