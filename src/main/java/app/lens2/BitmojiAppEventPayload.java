/*
 * Lite protobuf-style message with one nested message field. The GeneratedMessageLite base does
 * its reflective work through dynamicMethod, passing a MethodToInvoke constant. The class-wide
 * default instance from the static block backs the schema info, the default-instance lookup and
 * the lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEventPayload
    extends GeneratedMessageLite<BitmojiAppEventPayload, ModelSpecFactory> {
  private static final BitmojiAppEventPayload DEFAULT_INSTANCE;

  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  /**
   * Listed by name in the case-2 schema array, so this identifier and that string must stay in
   * step.
   */
  private BitmojiAppEventBase bitmojiAppEventBase_;

  private static volatile MessageParser<BitmojiAppEventPayload> PARSER;

  @Override
  public final Object dynamicMethod(
      final MethodToInvoke method, final Object arg0, final Object arg1) {
    // Dispatches on the ordinal. 3 builds a fresh empty message, 4 a new ModelSpecFactory built
    // with 2, 2 the schema info, 5 the shared default and 6 the parser. 0 always answers byte 1
    // and 1 returns null. Any other ordinal throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 3:
        {
          return new BitmojiAppEventPayload();
        }
      case 4:
        {
          return new ModelSpecFactory(2);
        }
      case 2:
        {
          final Object[] objects = new Object[] {
            "bitmojiAppEventBase_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // Double-checked locking on the volatile PARSER: concurrent first callers create at most
          // one MessageHolder, and later calls return the cached parser without taking the lock.
          MessageParser<BitmojiAppEventPayload> parser = PARSER;
          if (parser == null) {
            synchronized (BitmojiAppEventPayload.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new MessageHolder<BitmojiAppEventPayload>(DEFAULT_INSTANCE);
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

  public static BitmojiAppEventPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Runs at class initialization, so DEFAULT_INSTANCE is set and registered before any
    // dynamicMethod case can return or wrap it.
    DEFAULT_INSTANCE = new BitmojiAppEventPayload();
    GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventPayload.class, DEFAULT_INSTANCE);
  }
}
