package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Objects;

public final class SessionConfig extends GeneratedMessageLite<SessionConfig, ConfigBuilder> {
    public static final int API_DESCRIPTORS_FIELD_NUMBER = 8;
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    private static volatile MessageParser<SessionConfig> PARSER;
    private static final TypeMapper<Integer, Object> apiDescriptors_converter_ = new TypeMapper<Integer, Object>() {};
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int apiDescriptorsMemoizedSerializedSize;
    private NearbyLuresEvent lures_;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    private LaunchParams launchParams_;
    public static final int LURES_FIELD_NUMBER = 2;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    private StoreConfig persistentStore_;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    private LensSession snappable_;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    private UserProfileInfo userData_;
    private int entryPoint_;
    public static final int USER_ID_FIELD_NUMBER = 3;
    private String userId_ = "";
    private IntSource apiDescriptors_ = IntArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    public static void setEntryPoint(SessionConfig sessionConfig, int i) {
        Objects.requireNonNull(sessionConfig);
        sessionConfig.entryPoint_ = androidx.camera.core.a_2.x(i);
    }

    public static void setLaunchParams(SessionConfig sessionConfig, LaunchParams launchParams) {
        Objects.requireNonNull(sessionConfig);
        sessionConfig.launchParams_ = launchParams;
    }

    public static void setPersistentStore(SessionConfig sessionConfig, StoreConfig storeConfig) {
        Objects.requireNonNull(sessionConfig);
        sessionConfig.persistentStore_ = storeConfig;
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_", "launchParams_", "apiDescriptors_"};
                SessionConfig sessionConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(sessionConfig, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0208\u0004\u000c\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u002c", objArr);
            case 3:
                return new SessionConfig();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SessionConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
