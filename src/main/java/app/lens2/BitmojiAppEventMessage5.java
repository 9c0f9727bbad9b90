/*
 * A generated message with a single field, bitmojiAppEventBase_, whose framework behaviour all
 * goes through dynamicMethod, keyed by the ordinal of the requested operation. One default
 * instance is created eagerly and registered with GeneratedMessageLite in the static block. That
 * instance backs the builder, the schema description and getDefaultInstance. The parser is built
 * from it lazily on first request and then cached in the volatile PARSER.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEventMessage5 extends
        GeneratedMessageLite<BitmojiAppEventMessage5, MessageBuilder> {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser<BitmojiAppEventMessage5> PARSER;
  private static final BitmojiAppEventMessage5 DEFAULT_INSTANCE = new BitmojiAppEventMessage5();
  // read and written by name through the message schema built in dynamicMethod
  private BitmojiAppEventBase bitmojiAppEventBase_;

  static {
    GeneratedMessageLite.registerDefaultInstance(
      BitmojiAppEventMessage5.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object p0, Object p1) {
    // Ordinals 0 to 6 each have a branch; any other ordinal falls to the default branch and throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // The object array names the one field the schema addresses, and it is paired with the
          // default instance.
          Object[] objects = new Object[] {
          "bitmojiAppEventBase_",
        };
        BitmojiAppEventMessage5 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
        }
      case 3: {
        return new BitmojiAppEventMessage5();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each building a parser.
        MessageParser<BitmojiAppEventMessage5> parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiAppEventMessage5.class) {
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
      throw new UnsupportedOperationException();
    }
  }

  public static BitmojiAppEventMessage5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
