package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationEvent extends GeneratedMessageLite<PushNotificationEvent, MessageBuilder> {

   private static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   private PushNotificationEvent3 pushNotificationEvent_;
   private static volatile MessageParser<PushNotificationEvent> PARSER;


   static {
      GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch(method.ordinal()) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 1:
         result = null;
         break;
      case 2:
         Object[] fieldNames = new Object[]{"pushNotificationEvent_"};
         PushNotificationEvent defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, "", fieldNames);
         break;
      case 3:
         return new PushNotificationEvent();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(PushNotificationEvent.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new MessageHolder<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }

   public static PushNotificationEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
