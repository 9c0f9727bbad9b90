package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.List;

public final class LensGroup extends GeneratedMessageLite<LensGroup, MessageTypeSelector> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENSES_FIELD_NUMBER = 2;
    private static volatile MessageParser<LensGroup> PARSER;
    private static final LensGroup DEFAULT_INSTANCE = new LensGroup();
    private String id_ = "";
    private SliceableList<Reader> lenses_ = (SliceableList<Reader>) (SliceableList) GrowableList.EMPTY;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = {"id_", "lenses_", Reader.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", args);
            case 3:
                return new LensGroup();
            case 4:
                return new MessageTypeSelector(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<LensGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (LensGroup.class) {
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

    public static LensGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensGroup getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<Reader> getLensesList() {
        return this.lenses_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LensGroup.class, DEFAULT_INSTANCE);
    }
}
