/*
 * Message type with two fields: a nested event-base message and an integer account action. Its
 * generic operations are all served by dynamicMethod. One default instance is built in the static
 * block and registered with GeneratedMessageLite, and it seeds both the builder and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class BitmojiEventMessage extends
    GeneratedMessageLite<BitmojiEventMessage, MessageBuilder> {

  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

  private BitmojiAppEventBase bitmojiAppEventBase_;

  public static final int ACCOUNT_EMAIL_ACTION_FIELD_NUMBER = 2;

  private int accountEmailAction_;



  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches on the ordinal of MethodToInvoke. Ordinal 0 returns byte 1 and 1 returns null.
    // Ordinal 2 describes the fields by name, 3 makes a new message, 4 a new builder, 5 returns
    // the default instance and 6 the parser. Any other ordinal throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {
            "bitmojiAppEventBase_",
            "accountEmailAction_",
        };
        BitmojiEventMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 3:
        return new BitmojiEventMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // The parser is created lazily with double-checked locking on the class. PARSER is volatile,
      // so a thread that skips the lock still sees a finished holder.
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiEventMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final BitmojiEventMessage DEFAULT_INSTANCE;

  static {
    BitmojiEventMessage defaultInstance = new BitmojiEventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        BitmojiEventMessage.class, defaultInstance);
  }

  public static BitmojiEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<BitmojiEventMessage> PARSER;
}
