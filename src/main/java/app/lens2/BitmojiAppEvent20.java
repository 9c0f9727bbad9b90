/*
 * Protocol buffer lite message with six fields: a nested event base, a voice-over flag, two
 * integer states, a session id string and a UI style integer. The static block builds one shared
 * default instance and registers it with the runtime. dynamicMethod answers runtime requests by
 * ordinal, returning a constant, field layout info, fresh instances, a ByTypeSelector, the default
 * instance or a lazily built parser.
 */
package app.lens2;

public final class BitmojiAppEvent20 extends GeneratedMessageLite<BitmojiAppEvent20, ByTypeSelector> {
   public static final int APP_OPEN_STATE_FIELD_NUMBER = 3;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEvent20 DEFAULT_INSTANCE;
   public static final int LAST_APP_CLOSE_STATE_FIELD_NUMBER = 4;
   public static final int LAST_SESSION_ID_FIELD_NUMBER = 5;
   private static volatile MessageParser<BitmojiAppEvent20> PARSER;
   public static final int UI_STYLE_FIELD_NUMBER = 6;
   public static final int WITH_VOICE_OVER_FIELD_NUMBER = 2;
   private int appOpenState_;
   private BitmojiAppEventBase bitmojiAppEventBase_;
   private int lastAppCloseState_;
   /**
    * Starts as an empty string, so an unset session id never reads as null.
    */
   private String lastSessionId_ = "";
   private int uiStyle_;
   private boolean withVoiceOver_;

   static {
      BitmojiAppEvent20 defaultInstance = new BitmojiAppEvent20();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent20.class, defaultInstance);
   }

   public static BitmojiAppEvent20 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            // Java field names listed in field-number order 1 to 6, matching the FIELD_NUMBER
            // constants above.
            Object[] objects = new Object[]{"bitmojiAppEventBase_", "withVoiceOver_", "appOpenState_", "lastAppCloseState_", "lastSessionId_", "uiStyle_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new BitmojiAppEvent20();
         case 4:
            return new ByTypeSelector(6);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: the volatile PARSER is read without the lock, then read
            // again inside it, so racing threads create at most one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEvent20.class) {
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
            // Any ordinal outside 0 to 6 is rejected.
            throw new UnsupportedOperationException();
      }
   }
}
