/*
 * Lite protobuf message holding an event base and three string fields, all reached through
 * dynamicMethod. The static block registers the shared default instance with GeneratedMessageLite
 * when the class loads.
 */
package app.lens2;


public final class LensStudioAssetCategoryEvent extends GeneratedMessageLite<LensStudioAssetCategoryEvent, MessageBuilder> {
   /**
    * Field numbers 1 to 4 follow the order of fieldNames in case 2 of dynamicMethod.
    */
   public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
   public static final int CATEGORY_ID_FIELD_NUMBER = 3;
   public static final int CATEGORY_NAME_FIELD_NUMBER = 4;
   private static final LensStudioAssetCategoryEvent DEFAULT_INSTANCE = new LensStudioAssetCategoryEvent();
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser<LensStudioAssetCategoryEvent> PARSER;
   private String assetLibrarySessionId_ = "";
   private String categoryId_ = "";
   private String categoryName_ = "";
   private LensEventMessage lensStudioEventBase_;

   static {
      GeneratedMessageLite.registerDefaultInstance(LensStudioAssetCategoryEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 returns 1 and ordinal 1 returns null. Ordinal 2 returns the field layout, 3 a
      // fresh instance, 4 a builder on the default, 5 the default and 6 the shared parser. Any
      // other ordinal throws UnsupportedOperationException.
      switch (method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2: {
         Object[] fieldNames = {"lensStudioEventBase_", "assetLibrarySessionId_", "categoryId_", "categoryName_"};
         LensStudioAssetCategoryEvent instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance,
               "", fieldNames);
      }
      case 3:
         return new LensStudioAssetCategoryEvent();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser parser = PARSER;
         // Double-checked locking on the volatile PARSER creates the parser only once, even when
         // threads race.
         if (parser == null) {
            synchronized (LensStudioAssetCategoryEvent.class) {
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

   public static LensStudioAssetCategoryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
