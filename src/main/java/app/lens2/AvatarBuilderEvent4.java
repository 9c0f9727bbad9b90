/*
 * A protobuf-lite message with ten fields whose behaviour all runs through dynamicMethod. Callers
 * pick a service by MethodToInvoke ordinal and get back a flag, the field schema, a new empty
 * message, a builder, the shared default instance or a lazily made parser. One DEFAULT_INSTANCE is
 * created at class load and registered with GeneratedMessageLite, so lookups by class find it.
 */
package app.lens2;

public final class AvatarBuilderEvent4 extends GeneratedMessageLite<AvatarBuilderEvent4, MessageBuilder> {
   public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
   public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
   public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
   private static volatile MessageParser<AvatarBuilderEvent4> PARSER;
   public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
   public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
   public static final int WITH_SELFIE_FIELD_NUMBER = 8;
   public static final int WITH_MIRROR_FIELD_NUMBER = 9;
   private int avatarGender_;
   private BitmojiAppEventBase bitmojiAppEventBase_;
   private int avatarBuilderType_;
   private boolean withSelfie_;
   private int exitTrait_;
   private int avatarBuilderFlowMode_;
   private int avatarBuilderSource_;
   private boolean withMirror_;
   private String outfitId_ = "";
   private String avatarOptionIds_ = "";
   private static final AvatarBuilderEvent4 DEFAULT_INSTANCE = new AvatarBuilderEvent4();
   public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int OUTFIT_ID_FIELD_NUMBER = 5;

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals 0 to 6 each map to one service; any other ordinal throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         String info = "";
         // The names follow field numbers 1 through 10 in order, matching the FIELD_NUMBER
         // constants, and the schema finds fields by these exact names, so renaming or reordering
         // a field here breaks parsing and serialization.
         Object[] fields = new Object[]{"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "outfitId_", "avatarBuilderSource_", "avatarOptionIds_", "withSelfie_", "withMirror_", "avatarBuilderType_"};
         AvatarBuilderEvent4 instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, info, fields);
      case 3:
         return new AvatarBuilderEvent4();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: PARSER is volatile and is read again inside the lock, so two
         // racing threads end up sharing one parser instead of each storing its own.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(AvatarBuilderEvent4.class) {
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

   public static AvatarBuilderEvent4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
      // registered here.
      GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent4.class, DEFAULT_INSTANCE);
   }
}
