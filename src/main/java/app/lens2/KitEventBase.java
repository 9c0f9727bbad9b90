package app.lens2;

import java.util.Objects;

public final class KitEventBase extends GeneratedMessageLite<KitEventBase, LensCatalogHolder> {
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    private static final KitEventBase DEFAULT_INSTANCE = new KitEventBase();
    public static final int IP_ADDRESS_FIELD_NUMBER = 4;
    public static final int IS_APP_PRERELEASE_FIELD_NUMBER = 15;
    public static final int IS_FROM_REACT_NATIVE_PLUGIN_FIELD_NUMBER = 19;
    public static final int KIT_APP_ID_FIELD_NUMBER = 16;
    public static final int KIT_CLIENT_TIMESTAMP_MILLIS_FIELD_NUMBER = 8;
    public static final int KIT_PLUGIN_TYPE_FIELD_NUMBER = 18;
    public static final int KIT_SESSION_ID_FIELD_NUMBER = 17;
    public static final int KIT_USER_AGENT_FIELD_NUMBER = 3;
    public static final int KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int KIT_VARIANT_VERSION_FIELD_NUMBER = 7;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 1;
    public static final int OS_MINOR_VERSION_FIELD_NUMBER = 5;
    private static volatile MessageParser<KitEventBase> PARSER = null;
    public static final int RUNNING_IN_SIMULATOR_FIELD_NUMBER = 14;
    public static final int RUNNING_IN_TESTS_FIELD_NUMBER = 13;
    public static final int RUNNING_WITH_DEBUGGER_ATTACHED_FIELD_NUMBER = 12;
    public static final int TARGET_ARCHITECTURE_FIELD_NUMBER = 11;
    private long clientSequenceId_;
    private boolean isAppPrerelease_;
    private boolean isFromReactNativePlugin_;
    private long kitClientTimestampMillis_;
    private int kitPluginType_;
    private int kitVariant_;
    private long maxClientSequenceIdOnInstance_;
    private boolean runningInSimulator_;
    private boolean runningInTests_;
    private boolean runningWithDebuggerAttached_;
    private String oauthClientId_ = "";
    private String locale_ = "";
    private String kitUserAgent_ = "";
    private String ipAddress_ = "";
    private String osMinorVersion_ = "";
    private String kitVariantVersion_ = "";
    private String targetArchitecture_ = "";
    private String kitAppId_ = "";
    private String kitSessionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KitEventBase.class, DEFAULT_INSTANCE);
    }

    public static void setKitVariant(KitEventBase kitEventBase, int i) {
        Objects.requireNonNull(kitEventBase);
        kitEventBase.kitVariant_ = androidx.camera.core.a_2.C(i);
    }

    public static void setKitClientTimestampMillis(KitEventBase kitEventBase, long millis) {
        kitEventBase.kitClientTimestampMillis_ = millis;
    }

    public static void setOauthClientId(KitEventBase kitEventBase, String str) {
        Objects.requireNonNull(kitEventBase);
        Objects.requireNonNull(str);
        kitEventBase.oauthClientId_ = str;
    }

    public static void setKitVariantVersion(KitEventBase kitEventBase, String str) {
        Objects.requireNonNull(kitEventBase);
        kitEventBase.kitVariantVersion_ = str;
    }

    public static void setLocale(KitEventBase kitEventBase, String str) {
        Objects.requireNonNull(kitEventBase);
        Objects.requireNonNull(str);
        kitEventBase.locale_ = str;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"oauthClientId_", "locale_", "kitUserAgent_", "ipAddress_", "osMinorVersion_", "kitVariant_", "kitVariantVersion_", "kitClientTimestampMillis_", "clientSequenceId_", "maxClientSequenceIdOnInstance_", "targetArchitecture_", "runningWithDebuggerAttached_", "runningInTests_", "runningInSimulator_", "isAppPrerelease_", "kitAppId_", "kitSessionId_", "kitPluginType_", "isFromReactNativePlugin_"};
                KitEventBase kitEventBase = DEFAULT_INSTANCE;
                return new RawMessageInfo(kitEventBase, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000c\u0007\u0208\u0008\u0002\u0009\u0002\n\u0002\u000b\u0208\u000c\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0208\u0011\u0208\u0012\u000c\u0013\u0007", objArr);
            case 3:
                return new KitEventBase();
            case 4:
                return new LensCatalogHolder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<KitEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (KitEventBase.class) {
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

    public static KitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KitEventBase getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    public static LensCatalogHolder newBuilder() {
        return (LensCatalogHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public long getKitClientTimestampMillis() {
        return this.kitClientTimestampMillis_;
    }
}
