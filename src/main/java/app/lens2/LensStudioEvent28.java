/*
 * Generated lite message with a single message field, lensStudioEventBase_. dynamicMethod answers
 * the generic runtime's requests by the ordinal of MethodToInvoke, returning new instances, a
 * builder, message info, the default instance, a parser or constants. A default instance is
 * registered with GeneratedMessageLite when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioEvent28 extends
    GeneratedMessageLite<LensStudioEvent28, MessageBuilder> {
  /**
   * Field number of lensStudioEventBase_ in the serialized form.
   */
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  private LensEventMessage lensStudioEventBase_;

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      // Ordinal 3 yields a fresh empty message, and ordinal 4 a builder started from the default
      // instance.
      case 3: {
        return new LensStudioEvent28();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          // Names the backing field, in order, for the message info built below.
          Object[] objects = new Object[] {
            "lensStudioEventBase_",
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // Ordinal 5 returns the shared default instance, while ordinal 6 returns the parser.
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        MessageParser<LensStudioEvent28> parser = PARSER;
        // Double-checked locking: PARSER is re-read under the class lock, so at most one parser is
        // created and published.
        if (parser == null) {
          synchronized (LensStudioEvent28.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageHolder<LensStudioEvent28>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Ordinal 0 returns the byte 1 and ordinal 1 returns null; any other ordinal throws
    // UnsupportedOperationException.
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final LensStudioEvent28 DEFAULT_INSTANCE;
  static {
    // The default instance is built and registered before any request can ask for it.
    LensStudioEvent28 defaultInstance = new LensStudioEvent28();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LensStudioEvent28.class, defaultInstance);
  }

  public static LensStudioEvent28 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is what makes the unlocked first read in the double-checked parser creation valid.
   */
  private static volatile MessageParser<LensStudioEvent28> PARSER;
}
