/*
 * A protocol-buffers-lite message with one field, bitmojiAppEventBase_, which has field number 1.
 * All message behaviour is reached through dynamicMethod. One default instance is created and
 * registered when the class loads. It serves as the prototype for the parser and is what
 * getDefaultInstance returns.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class BitmojiAppEventMessage2 extends GeneratedMessageLite<BitmojiAppEventMessage2, TypeSelectingBuilder> {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEventMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser<BitmojiAppEventMessage2> PARSER;
   // Read by name through the message schema.
   private BitmojiAppEventBase bitmojiAppEventBase_;

   static {
      BitmojiAppEventMessage2 defaultInstance = new BitmojiAppEventMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      // Registers the shared instance with the base class, keyed by this class.
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage2.class, defaultInstance);
   }

   public static BitmojiAppEventMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      // Chooses by the ordinal of the requested operation, and each case returns one piece of
      // message machinery. Any ordinal other than 0 to 6 throws UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
         case 3:
            return new BitmojiAppEventMessage2();
         case 4:
            return new TypeSelectingBuilder(28);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The parser is created lazily with double-checked locking. PARSER is volatile and is
            // read once without the lock, then read again under the class lock. This way
            // concurrent first callers build and publish only one MessageHolder, and later calls
            // skip the lock.
            MessageParser<BitmojiAppEventMessage2> parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEventMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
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
