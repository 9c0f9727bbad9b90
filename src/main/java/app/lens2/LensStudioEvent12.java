/*
 * Message type with one nested field, lensStudioEventBase_. Its shared default instance is created
 * and registered when the class loads. The message's behaviour is reached through dynamicMethod,
 * which dispatches on the ordinal of the requested method.
 */
package app.lens2;

public final class LensStudioEvent12 extends GeneratedMessageLite<LensStudioEvent12, IndexedDefaultHolder> {
   private static final LensStudioEvent12 DEFAULT_INSTANCE;
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser<LensStudioEvent12> PARSER;
   private LensEventMessage lensStudioEventBase_;

   static {
      LensStudioEvent12 defaultInstance = new LensStudioEvent12();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LensStudioEvent12.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 3 builds a new message and 5 returns the shared default; any ordinal beyond 6
      // throws UnsupportedOperationException.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"lensStudioEventBase_"};
            LensStudioEvent12 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new LensStudioEvent12();
         case 4:
            return new IndexedDefaultHolder(5);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser;
            // The parser is created lazily with double-checked locking on the class. PARSER is
            // volatile so that a thread skipping the lock still sees a fully published parser.
            if ((parser = PARSER) == null) {
               synchronized(LensStudioEvent12.class) {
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

   public static LensStudioEvent12 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
