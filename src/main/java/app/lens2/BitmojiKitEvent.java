/*
 * Lite protocol message type with one singular field, built around a shared default instance that
 * the static block creates and registers before any other use. dynamicMethod is the single entry
 * point the message runtime calls, and it picks its answer from the ordinal of the requested
 * operation: a fixed constant, schema info, a new instance or builder, the default, or a lazily
 * made parser.
 */
package app.lens2;

public final class BitmojiKitEvent extends
        GeneratedMessageLite<BitmojiKitEvent, MessageBuilder> {
  public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  private static final BitmojiKitEvent DEFAULT_INSTANCE;
  static {
    BitmojiKitEvent bitmojiKitEvent = new BitmojiKitEvent();
    DEFAULT_INSTANCE = bitmojiKitEvent;
    GeneratedMessageLite.registerDefaultInstance(BitmojiKitEvent.class, bitmojiKitEvent);
  }

  private BitmojiKitEventBase bitmojiKitEventBase_;

  public static BitmojiKitEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.belrorix.camerakit.internal.MethodToInvoke method, java.lang.Object arg1, java.lang.Object arg2) {
    // Ordinals 0 to 6 each get a case; any other ordinal falls through to the
    // UnsupportedOperationException below.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
          };
          java.lang.String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new BitmojiKitEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile PARSER is read once without the lock and then
          // re-read under the class lock, so at most one parser is ever created and published.
          MessageParser<BitmojiKitEvent> parser = PARSER;
          if (parser == null) {
            synchronized (BitmojiKitEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageHolder<BitmojiKitEvent>(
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


  private static volatile MessageParser<BitmojiKitEvent> PARSER;
}
