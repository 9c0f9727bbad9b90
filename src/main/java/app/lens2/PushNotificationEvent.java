package app.lens2;

import com.belrorix.camerakit.internal.z4_2;
import app.lens2.mg0;
import app.lens2.nj2;

public final class PushNotificationEvent extends nj2<PushNotificationEvent, MessageBuilder2> {

   private static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   private PushNotificationEventData3 pushNotificationEvent_;
   private static volatile MessageParser<PushNotificationEvent> PARSER;


   static {
      nj2.m(PushNotificationEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object f(z4_2 method, Object arg1, Object arg2) {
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
         result = new mg0(defaultInstance, "", fieldNames);
         break;
      case 3:
         return new PushNotificationEvent();
      case 4:
         return new MessageBuilder2(2);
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
