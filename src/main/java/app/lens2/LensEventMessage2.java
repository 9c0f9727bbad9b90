package app.lens2;

import java.util.Objects;

final public class LensEventMessage2 extends GeneratedMessageLite<LensEventMessage2, ReplayBuilder> {

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int REASON_FIELD_NUMBER = 4;
    private static volatile MessageParser<LensEventMessage2> PARSER;
    private static final LensEventMessage2 DEFAULT_INSTANCE = new LensEventMessage2();
    private CameraKitEvent cameraKitEventBase_;
    private String lensId_ = "";
    private String type_ = "";
    private String reason_ ="";

    @SuppressWarnings("MissingJavadoc")
    public CameraKitEvent getCameraKitEventBase() {
        CameraKitEvent cameraKitEventBase = this.cameraKitEventBase_;
        return cameraKitEventBase == null ? CameraKitEvent.getDefaultInstanceView() : cameraKitEventBase;
    }

    @SuppressWarnings("MissingJavadoc")
    public String getLensId() {
        return this.lensId_;
    }

    @SuppressWarnings("MissingJavadoc")
    public String getType() {
        return this.type_;
    }

    @SuppressWarnings("MissingJavadoc")
    public String getUnlockReason() {
        return this.reason_;
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"cameraKitEventBase_", "lensId_", "type_", "reason_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208\u0004\u0208", fields);
            case 3:
                return new LensEventMessage2();
            case 4:
                return new ReplayBuilder();
            case 5:
                return getDefaultInstance();
            case 6:
                MessageParser parser = PARSER;

                if (parser == null) {

                    synchronized(LensEventMessage2.class) {
                        MessageParser current = PARSER;
                        if (current != null) {
                            parser = current;
                        } else {
                            parser = new MessageHolder<LensEventMessage2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
                default:
                throw new UnsupportedOperationException();
          }

    }

    public static ReplayBuilder newBuilder() {
        return (ReplayBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static LensEventMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setReason(LensEventMessage2 message, String reason)
    {message.reason_ = reason;}

    public static  void setCameraKitEventBase(LensEventMessage2 message, CameraKitEvent value)
    {message.cameraKitEventBase_ = value;}
    public static  void setLensId(LensEventMessage2 message, String value)
    {message.lensId_ = value;}
    public static  void setType(LensEventMessage2 message, String value)
    {Objects.requireNonNull(value);
     message.type_ = value;}

    public static LensEventMessage2 getDefaultValue() {
        return getDefaultInstance();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LensEventMessage2.class, getDefaultValue());
    }
}
