/*
 * Protobuf-lite style message with a last-update timestamp, a current-audience string and a
 * current-audience size. The static block registers the single DEFAULT_INSTANCE with
 * GeneratedMessageLite. dynamicMethod answers the runtime's requests by ordinal, returning schema
 * info, new instances, builders, the default instance or the shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class AudienceUpdate extends GeneratedMessageLite<AudienceUpdate, MessageBuilder> {

   public static final int CURRENT_AUDIENCE_FIELD_NUMBER = 2;
   public static final int CURRENT_AUDIENCE_SIZE_FIELD_NUMBER = 3;
   /**
    * Created before the static block runs, so the registration below gets a non-null instance.
    * Builders and the parser also start from it.
    */
   private static final AudienceUpdate DEFAULT_INSTANCE = new AudienceUpdate();
   public static final int LAST_UPDATE_TIMESTAMP_FIELD_NUMBER = 1;
   private long currentAudienceSize_;
   private String currentAudience_ = "";
   private long lastUpdateTimestamp_;
   /**
    * Built lazily in dynamicMethod. It is volatile so that the double-checked read outside the
    * lock sees a fully built parser.
    */
   private static volatile MessageParser<AudienceUpdate> PARSER;


   static {
      GeneratedMessageLite.registerDefaultInstance(AudienceUpdate.class, DEFAULT_INSTANCE);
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
         // The names are listed in field-number order 1, 2, 3, matching the constants above.
         Object[] fieldNames = new Object[]{"lastUpdateTimestamp_", "currentAudience_", "currentAudienceSize_"};
         AudienceUpdate defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, "", fieldNames);
         break;
      case 3:
         return new AudienceUpdate();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(AudienceUpdate.class) {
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

   public static AudienceUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
