package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LogKitEvent extends GeneratedMessageLite<LogKitEvent, MessageBuilder> {

   public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static final LogKitEvent DEFAULT_INSTANCE = new LogKitEvent();
   private FirebaseAuthEvent logKitEventBase_;
   public static final int VERIFY_KIT_EVENT_TYPE_FIELD_NUMBER = 2;
   private int verifyKitEventType_;
   private static volatile MessageParser<LogKitEvent> PARSER;


   static {
      GeneratedMessageLite.registerDefaultInstance(LogKitEvent.class, DEFAULT_INSTANCE);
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
         Object[] fieldNames = new Object[]{"logKitEventBase_", "verifyKitEventType_"};
         LogKitEvent defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, "", fieldNames);
         break;
      case 3:
         return new LogKitEvent();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(LogKitEvent.class) {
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

   public static LogKitEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
