package app.lens2;

import com.belrorix.camerakit.internal.MessageMethod;

import app.lens2.mg0;
import app.lens2.nj2;
import app.lens2.xu1;

public final class TypeMessage extends nj2<TypeMessage, ProtoBuilder> {
    private static final TypeMessage DEFAULT_INSTANCE;
    public static final int STRING_VALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser<TypeMessage> PARSER;
    private int type_;
    private String stringValue_ = "";

    static {
        TypeMessage typeMessage = new TypeMessage();
        DEFAULT_INSTANCE = typeMessage;
        nj2.m(TypeMessage.class, typeMessage);
    }

    // Dispatches on the ordinal of the requested message operation.
    @Override
    public final Object f(MessageMethod method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"type_", "stringValue_"};
                return new mg0(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new TypeMessage();
            case 4:
                return new ProtoBuilder(28);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<TypeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new xu1<TypeMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static TypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
