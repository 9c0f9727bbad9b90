/*
 * Protobuf-lite message with a nested base-event field and a long friend count. The runtime
 * reaches it through dynamicMethod, which serves the message info, new instances, the builder, the
 * default instance and a lazily created parser.
 */
package app.lens2;

public final class BitmojiAppEvent2 extends GeneratedMessageLite<BitmojiAppEvent2, ModelSpecFactory> {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
   /**
    * Volatile so that the double-checked locking in case 6 publishes a fully built parser to other
    * threads.
    */
   private static volatile MessageParser<BitmojiAppEvent2> PARSER;
   private static final BitmojiAppEvent2 DEFAULT_INSTANCE = new BitmojiAppEvent2();
   private BitmojiAppEventBase bitmojiAppEventBase_;
   private long friendCount_;

   static {
      // Registers the default instance at class load, before any dynamicMethod call can ask for
      // it.
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object input, Object extra) {
      // The operation is picked by the enum's ordinal, so the case numbers must follow that enum's
      // order.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_", "friendCount_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new BitmojiAppEvent2();
      case 4:
         return new ModelSpecFactory(13);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the lock is taken only while no parser exists, and the second
         // read inside it stops two threads from each creating one.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (BitmojiAppEvent2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new MessageHolder<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         // Any ordinal not handled above is an unsupported operation.
         throw new UnsupportedOperationException();
      }
   }

   public static BitmojiAppEvent2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
