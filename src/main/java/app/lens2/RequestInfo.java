package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class RequestInfo extends GeneratedMessageLite<RequestInfo, MessageTypeSelector> {
    private static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile MessageParser<RequestInfo> PARSER = null;
    public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String id_ = "";
    private int requestTiming_;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0002\u0208\u0003\u000c", new Object[]{"type_", "id_", "requestTiming_"});
            case 3:
                return new RequestInfo();
            case 4:
                return new MessageTypeSelector(21);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<RequestInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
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

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getTypeValue() {
        int i = this.type_;
        int i2 = 1;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else {
                i2 = 0;
            }
        }
        return i2 == 0 ? 3 : i2;
    }

    public String getId() {
        return this.id_;
    }

    public int getRequestTimingValue() {
        int i = this.requestTiming_;
        int i2 = 2;
        if (i != 0) {
            if (i == 2) {
                i2 = 3;
            } else if (i != 1) {
                i2 = 0;
            }
        } else {
            i2 = 1;
        }
        return i2 == 0 ? 4 : i2;
    }
}
