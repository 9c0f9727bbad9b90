package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ImageUrlMessage extends GeneratedMessageLite<ImageUrlMessage, MessageTypeSelector> {
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private static final ImageUrlMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ImageUrlMessage> PARSER;
    private String imageUrl_;

    // Generated-message operations, selected by the operation's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke op, Object arg0, Object arg1) {
        switch (op.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] oArr = new Object[]{"imageUrl_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", oArr);
            case 3:
                return new ImageUrlMessage();
            case 4:
                return new MessageTypeSelector(6);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ImageUrlMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageUrlMessage.class) {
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

    public ImageUrlMessage() {
        this.imageUrl_ = "";
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    public static ImageUrlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageUrlMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ImageUrlMessage instance = new ImageUrlMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ImageUrlMessage.class, instance);
    }
}
