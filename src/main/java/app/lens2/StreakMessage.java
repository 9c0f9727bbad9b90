/*
 * Protocol-buffer-lite style message with eight fields, built on GeneratedMessageLite. The runtime
 * reaches it through dynamicMethod, which maps each MethodToInvoke ordinal to one action.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StreakMessage extends GeneratedMessageLite<StreakMessage, MessageBuilder> {
  private static final StreakMessage DEFAULT_INSTANCE;
  static {
    // The default instance is built and registered when the class loads, before any builder,
    // parser or getDefaultInstance call can use it.
    DEFAULT_INSTANCE = new StreakMessage();
    GeneratedMessageLite.registerDefaultInstance(StreakMessage.class, DEFAULT_INSTANCE);
  }

  public static StreakMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int actionType_;

  public static final int ACTION_TYPE_FIELD_NUMBER = 1;
  /**
   * String fields start empty rather than null, and numeric fields start at 0.
   */
  private String correspondentId_ = "";

  public static final int CORRESPONDENT_ID_FIELD_NUMBER = 2;
  private long snapSentTs_;

  public static final int SNAP_SENT_TS_FIELD_NUMBER = 3;
  private long streakLastUpdatedTs_;

  public static final int STREAK_LAST_UPDATED_TS_FIELD_NUMBER = 4;
  private long currentStreakExpectedExpiredTs_;

  public static final int CURRENT_STREAK_EXPECTED_EXPIRED_TS_FIELD_NUMBER = 5;
  private long currentStreakCount_;

  public static final int CURRENT_STREAK_COUNT_FIELD_NUMBER = 6;
  private String applicationVariant_ = "";

  public static final int APPLICATION_VARIANT_FIELD_NUMBER = 7;
  private String correspondentGuid_ = "";

  /**
   * Field numbers run 1 to 7 and then 9; no field uses 8.
   */
  public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 9;

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // Ordinal 0 always answers with the byte 1, and ordinal 1 does nothing and returns null.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // The field names are paired with DEFAULT_INSTANCE in a RawMessageInfo, listed in the
          // same order as the field numbers.
          Object[] objects = new Object[] {
            "actionType_",
            "correspondentId_",
            "snapSentTs_",
            "streakLastUpdatedTs_",
            "currentStreakExpectedExpiredTs_",
            "currentStreakCount_",
            "applicationVariant_",
            "correspondentGuid_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        // Ordinals 3 to 5 return a new empty message, a MessageBuilder seeded from the default
        // instance, and the shared default instance itself.
        return new StreakMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The parser is created lazily with double-checked locking on the class. PARSER is
        // volatile, so the unlocked read sees a complete MessageHolder.
        MessageParser<StreakMessage> parser = PARSER;
        if (parser == null) {
          synchronized (StreakMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageHolder<StreakMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any other ordinal is unsupported and throws.
        throw new UnsupportedOperationException();
    }
  }

  private static volatile MessageParser<StreakMessage> PARSER;

}
