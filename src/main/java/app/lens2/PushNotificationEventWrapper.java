/*
 * A protobuf-lite wrapper message whose only field is a PushNotificationEvent3. All services are
 * reached through dynamicMethod by MethodToInvoke ordinal. One default instance is built and
 * registered with GeneratedMessageLite when the class loads.
 */
package app.lens2;

public final class PushNotificationEventWrapper extends GeneratedMessageLite<PushNotificationEventWrapper, MessageBuilder> {
   private static volatile MessageParser<PushNotificationEventWrapper> PARSER;
   private static final PushNotificationEventWrapper DEFAULT_INSTANCE = new PushNotificationEventWrapper();
   private PushNotificationEvent3 pushNotificationEvent_;
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals 0 to 6 return a flag, null, schema info, a new message, a builder, the default
      // instance or the parser; any other ordinal throws.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // This name must match the pushNotificationEvent_ field exactly, because the schema finds
         // the field by it.
         Object[] fields = new Object[]{"pushNotificationEvent_"};
         PushNotificationEventWrapper instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", fields);
      case 3:
         return new PushNotificationEventWrapper();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The lock and the second read of volatile PARSER ensure that at most one parser is ever
         // stored.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(PushNotificationEventWrapper.class) {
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

   public static PushNotificationEventWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(PushNotificationEventWrapper.class, DEFAULT_INSTANCE);
   }
}
