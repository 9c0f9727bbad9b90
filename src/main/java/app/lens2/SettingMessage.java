/*
 * Lite protocol-buffer message with three string fields, numbered 1 to 3 for current setting,
 * target setting and blocked users, each starting empty. A default instance is built and
 * registered at class load. dynamicMethod answers the message runtime's requests for field info,
 * new instances, builders, that default and a lazily made parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class SettingMessage extends GeneratedMessageLite<SettingMessage, MessageBuilder> {
    private static final SettingMessage DEFAULT_INSTANCE;
    public static final int BLOCKED_USERS_FIELD_NUMBER = 3;
    public static final int CURRENT_SETTING_FIELD_NUMBER = 1;
    private static volatile MessageParser<SettingMessage> PARSER;
    public static final int TARGET_SETTING_FIELD_NUMBER = 2;
    private String currentSetting_ = "";
    private String targetSetting_ = "";
    private String blockedUsers_ = "";

    static {
        SettingMessage message = new SettingMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingMessage.class, message);
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinal 0 always answers 1 and ordinal 1 returns null; any ordinal past 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order 1, 2, 3 and must match the field
                // declarations.
                Object[] fieldNames = new Object[]{"currentSetting_", "targetSetting_", "blockedUsers_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new SettingMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so racing threads share the
                // single parser stored.
                MessageParser<SettingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<SettingMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static SettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
