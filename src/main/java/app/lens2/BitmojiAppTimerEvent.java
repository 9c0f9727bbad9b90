/*
 * Message type in the GeneratedMessageLite style that holds one nested BitmojiAppTimerEventBase
 * field and one shared default instance, which is registered when the class loads. The message
 * runtime calls dynamicMethod with an operation selector. By its ordinal, the method returns the
 * byte 1, null, schema info naming the single field, a fresh instance, a builder seeded with the
 * default, the default itself, or a parser that is built lazily.
 */
package app.lens2;

public final class BitmojiAppTimerEvent extends GeneratedMessageLite<BitmojiAppTimerEvent, MessageBuilder> {
   public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppTimerEvent DEFAULT_INSTANCE;
   private static volatile MessageParser<BitmojiAppTimerEvent> PARSER;
   private BitmojiAppTimerEventBase bitmojiAppTimerEventBase_;

   static {
      BitmojiAppTimerEvent defaultInstance = new BitmojiAppTimerEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppTimerEvent.class, defaultInstance);
   }

   public static BitmojiAppTimerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] fields = new Object[]{"bitmojiAppTimerEventBase_"};
            BitmojiAppTimerEvent defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new BitmojiAppTimerEvent();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: PARSER is volatile, so the unlocked read is checked again
            // under the class lock. Threads that race here therefore publish only one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(BitmojiAppTimerEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageHolder<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
