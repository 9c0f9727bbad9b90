/*
 * Message type on GeneratedMessageLite with a nested KitEventBase as field 1 and an int error code
 * as field 2. Its default instance is registered at class load, and dynamicMethod serves the
 * runtime's requests.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class KitErrorEvent extends GeneratedMessageLite<KitErrorEvent, MessageTypeSelector> {
   private static final KitErrorEvent DEFAULT_INSTANCE = new KitErrorEvent();
   public static final int KIT_ERROR_CODE_FIELD_NUMBER = 2;
   public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser<KitErrorEvent> PARSER;
   private int kitErrorCode_;
   private KitEventBase kitEventBase_;

   static {
      GeneratedMessageLite.registerDefaultInstance(KitErrorEvent.class, DEFAULT_INSTANCE);
   }

   public static KitErrorEvent defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Picks by ordinal: 0 gives the byte 1, 2 the field metadata, 3 a new message, 4 a builder,
      // 5 the default instance and 6 the parser; unknown ordinals throw.
      switch (method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         // The field names are listed in the order of the FIELD_NUMBER constants, 1 then 2.
         Object[] objects = new Object[]{"kitEventBase_", "kitErrorCode_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new KitErrorEvent();
      case 4:
         return new MessageTypeSelector(24);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser<KitErrorEvent> parser = PARSER;
         if (parser == null) {
            synchronized (KitErrorEvent.class) {
               // Read again under the lock; with PARSER volatile, threads that race here store a
               // single parser.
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
