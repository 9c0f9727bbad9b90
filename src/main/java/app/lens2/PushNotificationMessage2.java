/*
 * Generated-style message with one field, pushNotificationEvent_, numbered 1. A static block
 * creates the default instance and registers it with GeneratedMessageLite. dynamicMethod answers
 * by the ordinal of the MethodToInvoke it receives: byte 1, null, a RawMessageInfo naming the
 * field, a new instance, an IndexedDefaultHolder, the default instance, or the shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class PushNotificationMessage2 extends GeneratedMessageLite<PushNotificationMessage2, IndexedDefaultHolder> {
   private static final PushNotificationMessage2 DEFAULT_INSTANCE;
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   private static volatile MessageParser<PushNotificationMessage2> PARSER;
   private PushNotificationEvent3 pushNotificationEvent_;

   static {
      PushNotificationMessage2 defaultInstance = new PushNotificationMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage2.class, defaultInstance);
   }

   public PushNotificationMessage2() {
   }

   public static PushNotificationMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            {
               Object[] fields = {"pushNotificationEvent_"};
               PushNotificationMessage2 defaultInstance = DEFAULT_INSTANCE;
               // The fields array lists the message's single stored field by its Java name.
               return new RawMessageInfo(defaultInstance, "", fields);
            }
         case 3:
            return new PushNotificationMessage2();
         case 4:
            return new IndexedDefaultHolder(29);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            {
               // Double-checked locking: PARSER is volatile, so a parser published by one thread
               // is visible to others. The second check inside the lock keeps concurrent first
               // calls from creating two MessageHolder instances.
               MessageParser parser = PARSER;
               if (parser == null) {
                  synchronized (PushNotificationMessage2.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new MessageHolder<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         // Any ordinal outside 0 to 6 throws UnsupportedOperationException.
         default:
            throw new UnsupportedOperationException();
      }
   }
}
