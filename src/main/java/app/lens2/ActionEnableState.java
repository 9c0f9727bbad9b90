/*
 * Message type holding one boolean, isActionEnable_, with field number 1. A single
 * DEFAULT_INSTANCE is built and registered in the static block before any other use. dynamicMethod
 * answers each requested operation by the ordinal of its MethodToInvoke.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class ActionEnableState extends GeneratedMessageLite<ActionEnableState, ByTypeSelector> {
   private static final ActionEnableState DEFAULT_INSTANCE;
   public static final int IS_ACTION_ENABLE_FIELD_NUMBER = 1;
   private static volatile MessageParser<ActionEnableState> PARSER;
   private boolean isActionEnable_;

   static {
      ActionEnableState instance = new ActionEnableState();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ActionEnableState.class, instance);
   }

   public ActionEnableState() {
   }

   public static ActionEnableState getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Each ordinal from 0 to 6 returns one fixed answer: a byte 1, null, the field info, a new
      // instance, a ByTypeSelector, the default instance or the parser; any other ordinal throws
      // UnsupportedOperationException.
      switch (method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         String fieldName = "isActionEnable_";
         Object[] fields = new Object[]{fieldName};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new ActionEnableState();
      case 4:
         return new ByTypeSelector(2);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER means the first caller creates one
         // MessageHolder under the class lock and every later caller shares it.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (ActionEnableState.class) {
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
