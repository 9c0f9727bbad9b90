/*
 * Message type holding one bitmoji app event base field, built on GeneratedMessageLite. Its
 * dynamicMethod switch answers the base class's requests by ordinal, and a static block creates
 * and registers the shared default instance when the class loads.
 */
package app.lens2;

final public class BitmojiEvent extends GeneratedMessageLite<BitmojiEvent, MessageBuilder> {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  final private static BitmojiEvent DEFAULT_INSTANCE;
  private static volatile MessageParser<BitmojiEvent> PARSER;
  private BitmojiAppEventBase bitmojiAppEventBase_;

  public BitmojiEvent() {
  }


  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
      case 3:
        return new BitmojiEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read once without the lock, then read
        // again under the class lock, so only one parser is created even when threads race.
        MessageParser messageLiteParser = PARSER;
        if (messageLiteParser == null) {
          synchronized (BitmojiEvent.class) {
            messageLiteParser = PARSER;
            if (messageLiteParser == null) {
              messageLiteParser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = messageLiteParser;
            }
          }
        }
        return messageLiteParser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static BitmojiEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registering here ties the default instance to the class so the base class can look it up by
    // type.
    BitmojiEvent event = new BitmojiEvent();
    DEFAULT_INSTANCE = event;
    GeneratedMessageLite.registerDefaultInstance(BitmojiEvent.class, event);
  }
}
