/*
 * Message type on GeneratedMessageLite with one nested BitmojiKitEventBase field; its default
 * instance is registered at class load and dynamicMethod serves the runtime's requests.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiKitEvent2 extends GeneratedMessageLite<BitmojiKitEvent2, TypeSelectingBuilder> {
   private static final BitmojiKitEvent2 DEFAULT_INSTANCE = new BitmojiKitEvent2();
   public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser<BitmojiKitEvent2> PARSER;
   private BitmojiKitEventBase bitmojiKitEventBase_;

   static {
      GeneratedMessageLite.registerDefaultInstance(BitmojiKitEvent2.class, DEFAULT_INSTANCE);
   }

   public static BitmojiKitEvent2 defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Picks by ordinal: 0 gives the byte 1, 1 gives null, 2 the field metadata, 3 a new message,
      // 4 a new builder, 5 the default instance and 6 the parser; any other ordinal throws.
      switch (method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
         return new BitmojiKitEvent2();
      case 4:
         return new TypeSelectingBuilder(1);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser<BitmojiKitEvent2> parser = PARSER;
         if (parser == null) {
            synchronized (BitmojiKitEvent2.class) {
               // Double-checked: PARSER is volatile and is read again under the lock, so threads
               // that race here still store a single parser.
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
