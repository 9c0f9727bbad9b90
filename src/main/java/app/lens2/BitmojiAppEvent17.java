/*
 * Message with one field, a BitmojiAppEventBase, wired into the GeneratedMessageLite runtime. It
 * has a registered default instance, a field-name table and a lazily built shared parser, all
 * served through dynamicMethod by ordinal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent17 extends GeneratedMessageLite<BitmojiAppEvent17, ByTypeSelector> {

   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private BitmojiAppEventBase bitmojiAppEventBase_;
   private static final BitmojiAppEvent17 DEFAULT_INSTANCE = new BitmojiAppEvent17();
   private static volatile MessageParser<BitmojiAppEvent17> PARSER;


   static {
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent17.class, DEFAULT_INSTANCE);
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
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_"};
         BitmojiAppEvent17 defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, "", fieldNames);
         break;
      case 3:
         return new BitmojiAppEvent17();
      case 4:
         // Other message classes build their builder from DEFAULT_INSTANCE; this one returns a
         // ByTypeSelector constructed with 1, matching the class's second type parameter.
         return new ByTypeSelector(1);
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked locking: the volatile read skips the lock once the parser is set. The
         // re-read inside the lock keeps two threads from both installing a parser.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(BitmojiAppEvent17.class) {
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

   public static BitmojiAppEvent17 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
