package app.lens2;

import com.belrorix.camerakit.internal.z4_2;
import app.lens2.mg0;
import app.lens2.nj2;

public final class LocationAction extends nj2<LocationAction, ParamTypeBuilder> {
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
        nj2.m(LocationAction.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public LocationAction() {
    }

    @Override
    public final Object f(final z4_2 methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new mg0(LocationAction.DEFAULT_INSTANCE, "", new Object[] { "latitude_", "longitude_", "actionTypeId_" });
            }
            case 3: {
                return new LocationAction();
            }
            case 4: {
                return new ParamTypeBuilder(3);
            }
            case 5: {
                return LocationAction.DEFAULT_INSTANCE;
            }
            case 6: {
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
