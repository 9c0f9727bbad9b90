/*
 * Lite message with a BitmojiAppEventBase field and an int account type, whose behaviour goes
 * through dynamicMethod, which switches on the MethodToInvoke ordinal. Ordinal 0 yields byte 1, 1
 * null, 2 a RawMessageInfo naming both fields, 3 a new empty instance, 4 an IndexedDefaultHolder,
 * 5 the shared default and 6 a lazily built parser.
 */
package app.lens2;

public final class MerlinAuthEvent extends GeneratedMessageLite<MerlinAuthEvent, IndexedDefaultHolder> {

  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int MERLIN_AUTH_ACCOUNT_TYPE_FIELD_NUMBER = 4;
  private static volatile MessageParser<MerlinAuthEvent> PARSER;
  private static final MerlinAuthEvent DEFAULT_INSTANCE = new MerlinAuthEvent();
  private BitmojiAppEventBase bitmojiAppEventBase_;
  private int merlinAuthAccountType_;

  static {
    // Registers the default instance with GeneratedMessageLite when the class loads.
    GeneratedMessageLite.registerDefaultInstance(
        MerlinAuthEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      com.belrorix.camerakit.internal.MethodToInvoke method,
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
          "bitmojiAppEventBase_",
          "merlinAuthAccountType_",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new MerlinAuthEvent();
      }
      case 4: {
        return new IndexedDefaultHolder(15);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: PARSER is volatile, so the parser is built once under the class
        // lock and read without locking afterwards.
        MessageParser<MerlinAuthEvent> parser = PARSER;
        if (parser == null) {
          synchronized (MerlinAuthEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageHolder<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Ordinals past 6 are unsupported.
        throw new UnsupportedOperationException();
    }
  }

  public static MerlinAuthEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
