/*
 * Message type with five fields: an event base, three int fields and a long. Its shared default
 * instance is created and registered when the class loads. dynamicMethod picks its result from the
 * MethodToInvoke ordinal: an initialization flag, field-name metadata, a new instance, a builder,
 * the default instance, or a parser created on first use.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAvatarBuilderEvent extends GeneratedMessageLite<BitmojiAvatarBuilderEvent, MessageBuilder> {
   /**
    * Field numbers 1 to 5 follow the same order as the fieldNames array below: base, gender, type,
    * flow mode, trait category.
    */
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int BITMOJI_AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 4;
   public static final int BITMOJI_AVATAR_BUILDER_TRAIT_CATEGORY_FIELD_NUMBER = 5;
   public static final int BITMOJI_AVATAR_BUILDER_TYPE_FIELD_NUMBER = 3;
   public static final int BITMOJI_AVATAR_GENDER_FIELD_NUMBER = 2;
   private static final BitmojiAvatarBuilderEvent DEFAULT_INSTANCE;
   /**
    * Volatile, so a parser stored under the lock in case 6 is visible to threads that read this
    * field without locking.
    */
   private static volatile MessageParser<BitmojiAvatarBuilderEvent> PARSER;
   private BitmojiAppEventBase bitmojiAppEventBase_;
   private int bitmojiAvatarBuilderFlowMode_;
   private int bitmojiAvatarBuilderTraitCategory_;
   private int bitmojiAvatarBuilderType_;
   private long bitmojiAvatarGender_;

   static {
      BitmojiAvatarBuilderEvent defaultInstance = new BitmojiAvatarBuilderEvent();
      DEFAULT_INSTANCE = defaultInstance;
      // Registers the instance against the class so the base type can find the default by class.
      GeneratedMessageLite.registerDefaultInstance(BitmojiAvatarBuilderEvent.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke switchSymbol, Object arg0, Object arg1) {
      // Ordinals 0 to 6 are handled; any other ordinal throws UnsupportedOperationException.
      switch (switchSymbol.ordinal()) {
         default:
            throw new UnsupportedOperationException();
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"bitmojiAppEventBase_", "bitmojiAvatarGender_",
                    "bitmojiAvatarBuilderType_", "bitmojiAvatarBuilderFlowMode_", "bitmojiAvatarBuilderTraitCategory_"};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "", fieldNames);
         case 3:
            return new BitmojiAvatarBuilderEvent();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser cached = PARSER;
            MessageParser parser = cached;
            // Double-checked creation: the first read takes no lock, and the second read under the
            // class lock ensures racing threads create only one MessageHolder.
            if (cached == null) {
               Class lock = BitmojiAvatarBuilderEvent.class;
               synchronized (lock) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageHolder<>(DEFAULT_INSTANCE);
                     PARSER = (MessageParser<BitmojiAvatarBuilderEvent>) parser;
                  }
                  return parser;
               }
            }

            return parser;
      }
   }

   public static BitmojiAvatarBuilderEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
