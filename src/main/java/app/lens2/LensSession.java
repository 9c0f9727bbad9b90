package app.lens2;

public final class LensSession extends GeneratedMessageLite<LensSession, ByTypeSelector> {
   public static final int CREATED_TIME_FIELD_NUMBER = 5;
   public static final int ENCRYPTION_DATA_FIELD_NUMBER = 8;
   public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int PLAYER_ID_FIELD_NUMBER = 3;
   public static final int SESSION_DATA_FIELD_NUMBER = 4;
   public static final int SESSION_DEPTH_FIELD_NUMBER = 9;
   public static final int SESSION_ID_FIELD_NUMBER = 2;
   private static final LensSession DEFAULT_INSTANCE;
   private static volatile MessageParser<LensSession> PARSER;
   public static final int VERSION_FIELD_NUMBER = 7;
   private long createdTime_;
   private EncryptedKeyInfo encryptionData_;
   private long expireTime_;
   private String id_ = "";
   private String playerId_ = "";
   private PlayerData sessionData_;
   private int sessionDepth_;
   private String sessionId_ = "";
   private int version_;

   static {
      LensSession defaultInstance = new LensSession();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LensSession.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object input, Object extra) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"id_", "sessionId_", "playerId_", "sessionData_", "createdTime_", "expireTime_", "version_", "encryptionData_", "sessionDepth_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u0002\u0006\u0002\u0007\u0004\u0008\u0009\u0009\u0004", fieldNames);
      case 3:
         return new LensSession();
      case 4:
         return new ByTypeSelector(12);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (LensSession.class) {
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

   public static LensSession getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
