package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

import java.util.Objects;


public final class LensGroupMessage extends GeneratedMessageLite<LensGroupMessage, EventBuilder> {
   public static final int GROUP_ID_FIELD_NUMBER = 2;
   public static final int LENS_ID_FIELD_NUMBER = 1;
   private static final LensGroupMessage DEFAULT_INSTANCE;
   private static volatile MessageParser<LensGroupMessage> PARSER;
   private String groupId_ = "";
   private String lensId_ = "";

   static {
      LensGroupMessage defaultInstance = new LensGroupMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LensGroupMessage.class, defaultInstance);
   }

   public static void setLensId(LensGroupMessage message, String lensId) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(lensId);
      message.lensId_ = lensId;
   }

   public static void setGroupId(LensGroupMessage message, String groupId) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(groupId);
      message.groupId_ = groupId;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"lensId_", "groupId_"});
         case 3:
            return new LensGroupMessage();
         case 4:
            return new EventBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageParser<LensGroupMessage> parser = PARSER;
            if (parser == null) {
               synchronized (LensGroupMessage.class) {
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

   public static LensGroupMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LensGroupMessage defaultMessage() {
      return DEFAULT_INSTANCE;
   }

   public static EventBuilder newBuilder() {
      return (EventBuilder)DEFAULT_INSTANCE.createBuilder();
   }
}
