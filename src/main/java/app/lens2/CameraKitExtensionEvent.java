package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CameraKitExtensionEvent extends GeneratedMessageLite<CameraKitExtensionEvent, IndexedDefaultHolder> {
    public static final int CAMERA_KIT_EXTENSION_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CameraKitExtensionEvent DEFAULT_INSTANCE = new CameraKitExtensionEvent();
    private static volatile MessageParser<CameraKitExtensionEvent> PARSER;
    private CameraKitEvent2 cameraKitExtensionEventBase_;

    public static CameraKitExtensionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraKitExtensionEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"cameraKitExtensionEventBase_"});
            case 3:
                return new CameraKitExtensionEvent();
            case 4:
                return new IndexedDefaultHolder(17);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitExtensionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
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
