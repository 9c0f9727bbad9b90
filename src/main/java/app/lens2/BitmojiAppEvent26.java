/*
 * Message type with one field, bitmojiAppEventBase_ (field number 1). The message runtime calls
 * dynamicMethod to create, describe and parse it. DEFAULT_INSTANCE is the shared empty message
 * behind getDefaultInstance, the builder and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent26 extends GeneratedMessageLite<BitmojiAppEvent26, MessageBuilder>
{
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  private static volatile MessageParser<BitmojiAppEvent26> PARSER;
  private static final BitmojiAppEvent26 DEFAULT_INSTANCE = new BitmojiAppEvent26();
  private BitmojiAppEventBase bitmojiAppEventBase_;
  
  /**
   * Registering the default instance in the static initializer makes it available by class before
   * any instance is built or parsed.
   */
  static
  {
    GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent26.class, DEFAULT_INSTANCE);
  }
  
  public static BitmojiAppEvent26 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
  {
    // Each case is chosen by the ordinal of MethodToInvoke, so reordering that enum's constants
    // would silently remap every case.
    switch (method.ordinal())
    {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
      {
        // The listed name must match the field declared above, because it is the only field
        // description handed to RawMessageInfo.
        Object[] objects = new Object[] { "bitmojiAppEventBase_" };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new BitmojiAppEvent26();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        // Double-checked locking: PARSER is volatile so other threads see a fully built parser,
        // and the second read inside the lock stops two threads from each creating one.
        MessageParser<BitmojiAppEvent26> parser = PARSER;
        if (parser == null)
        {
          synchronized (BitmojiAppEvent26.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new MessageHolder<>(DEFAULT_INSTANCE);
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
}
