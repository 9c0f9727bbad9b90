package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Message class with latitude and longitude doubles and a long action type id, all starting at
 * zero. Its default instance is built and registered once when the class loads. dynamicMethod
 * answers by selector ordinal: 0 gives the initialized flag, 2 the schema info, 3 a new instance,
 * 4 a builder, 5 the default instance and 6 the shared parser; 1 returns null and any other
 * ordinal throws.
 */
public final class LocationAction extends GeneratedMessageLite<LocationAction, MessageBuilder> {
    public static final int ACTION_TYPE_ID_FIELD_NUMBER = 3;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static final LocationAction DEFAULT_INSTANCE;
    private static volatile MessageParser<LocationAction> PARSER;
    private long actionTypeId_;
    private double latitude_;
    private double longitude_;

    static {
        final LocationAction defaultInstance = new LocationAction();
        GeneratedMessageLite.registerDefaultInstance(LocationAction.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public LocationAction() {
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names follow the field numbers: latitude 1, longitude 2 and action type id
                // 3.
                return new RawMessageInfo(LocationAction.DEFAULT_INSTANCE, "", new Object[] { "latitude_", "longitude_", "actionTypeId_" });
            }
            case 3: {
                return new LocationAction();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return LocationAction.DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is built at most once. After it is set, the unlocked read skips the
                // lock, and the check inside the lock stops a second racing thread from replacing
                // it.
                MessageParser parser = LocationAction.PARSER;
                if (parser == null) {
                    synchronized (LocationAction.class) {
                        parser = LocationAction.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(LocationAction.DEFAULT_INSTANCE);
                            LocationAction.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static LocationAction getDefaultInstance() {
        return LocationAction.DEFAULT_INSTANCE;
    }
}
