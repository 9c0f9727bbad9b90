/*
 * A protobuf-lite message with a single BitmojiAppEventBase field. Every service is served through
 * dynamicMethod by MethodToInvoke ordinal. A single default instance is created and registered
 * when the class loads.
 */
package app.lens2;

public final class BitmojiAppEvent15 extends GeneratedMessageLite<BitmojiAppEvent15, MessageBuilder> {
   private static volatile MessageParser<BitmojiAppEvent15> PARSER;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEvent15 DEFAULT_INSTANCE = new BitmojiAppEvent15();
   private BitmojiAppEventBase bitmojiAppEventBase_;

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals 0 to 6 select a flag, null, schema info, a new message, a builder, the default
      // instance or the parser; others throw.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The schema finds the field by this exact name, so it must stay in step with the
         // bitmojiAppEventBase_ declaration.
         Object[] fields = new Object[]{"bitmojiAppEventBase_"};
         BitmojiAppEvent15 instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", fields);
      case 3:
         return new BitmojiAppEvent15();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Re-reading the volatile PARSER under the class lock keeps concurrent first calls from
         // creating two parsers.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(BitmojiAppEvent15.class) {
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

   public static BitmojiAppEvent15 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent15.class, DEFAULT_INSTANCE);
   }
}
