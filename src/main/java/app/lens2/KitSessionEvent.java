/*
 * Defines a session-event message on GeneratedMessageLite with fifteen numbered fields: integers,
 * longs, booleans, a double and several strings. A default instance is built and registered when
 * the class loads. dynamicMethod answers the base class by ordinal with a new instance, a
 * Builder3, the default instance, field metadata or a lazily created shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class KitSessionEvent
extends GeneratedMessageLite<KitSessionEvent, Builder3> {
    public static final int CORE_VERSION_FIELD_NUMBER = 13;
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 1;
    private static final KitSessionEvent DEFAULT_INSTANCE;
    public static final int DAY_FIELD_NUMBER = 6;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 2;
    public static final int IS_FROM_REACT_NATIVE_PLUGIN_FIELD_NUMBER = 15;
    public static final int KIT_APP_ID_FIELD_NUMBER = 10;
    public static final int KIT_PLUGIN_TYPE_FIELD_NUMBER = 12;
    public static final int KIT_VARIANTS_STRING_LIST_FIELD_NUMBER = 5;
    public static final int KIT_VERSION_STRING_LIST_FIELD_NUMBER = 14;
    public static final int LOGIN_ROUTE_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 7;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 9;
    /**
     * Volatile so the unlocked read in the parser case sees a parser only after it is fully built.
     */
    private static volatile MessageParser<KitSessionEvent> PARSER;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 4;
    public static final int SNAP_KIT_INIT_TYPE_FIELD_NUMBER = 11;
    public static final int YEAR_FIELD_NUMBER = 8;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private boolean isFromReactNativePlugin_;
    private int kitPluginType_;
    /**
     * Every string field starts empty, not null, in new and default instances alike.
     */
    private String kitVariantsStringList_ = "";
    private String oauthClientId_ = "";
    private String kitAppId_ = "";
    private String coreVersion_ = "";
    private String kitVersionStringList_ = "";
    private int loginRoute_;
    private long month_;
    private double sampleRate_;
    private int snapKitInitType_;
    private long year_;

    static {
        KitSessionEvent kitSessionEvent;
        DEFAULT_INSTANCE = kitSessionEvent = new KitSessionEvent();
        GeneratedMessageLite.registerDefaultInstance(KitSessionEvent.class, kitSessionEvent);
    }

    public static KitSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object object, Object object2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The field names listed here appear in ascending order of their FIELD_NUMBER
                // constants.
                Object[] objects = {"dailySessionBucket_", "isFirstWithinMonth_", "loginRoute_", "sampleRate_",
                        "kitVariantsStringList_", "day_", "month_", "year_", "oauthClientId_", "",
                        "snapKitInitType_", "kitPluginType_", "coreVersion_", "kitVersionStringList_",
                        "isFromReactNativePlugin_"};
                KitSessionEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new KitSessionEvent();
            case 4:
                // Builder3 is constructed from the constant 1 alone, not from DEFAULT_INSTANCE.
                return new Builder3(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Fast path: after the first call, the parser is read without taking the lock.
                if (parser == null) {
                    // The field is checked again under the class lock, so two threads arriving
                    // together still create only one parser.
                    synchronized (KitSessionEvent.class) {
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
                // Any ordinal above 6 throws.
                throw new UnsupportedOperationException();
        }
    }
}
