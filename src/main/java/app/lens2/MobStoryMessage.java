package app.lens2;

import app.lens2.mg0;
import app.lens2.nj2;
import app.lens2.xu1;

public final class MobStoryMessage extends nj2<MobStoryMessage, ProtoTypeSelector> {
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    private static final MobStoryMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<MobStoryMessage> PARSER;
    private String mobStoryId_ = "";

    @Override
    public final Object f(com.belrorix.camerakit.internal.z4_2 method, Object input, Object extensionRegistry) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[1];
            objArr[0] = "";
            return new mg0(MobStoryMessage.DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal == 3) {
            return new MobStoryMessage();
        }
        if (ordinal == 4) {
            return new ProtoTypeSelector(17);
        }
        if (ordinal == 5) {
            return MobStoryMessage.DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            MessageParser parser = MobStoryMessage.PARSER;
            if (parser == null) {
                synchronized (MobStoryMessage.class) {
                    parser = MobStoryMessage.PARSER;
                    if (parser == null) {
                        parser = new xu1<>(MobStoryMessage.DEFAULT_INSTANCE);
                        MobStoryMessage.PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        MobStoryMessage instance = new MobStoryMessage();
        DEFAULT_INSTANCE = instance;
        nj2.m(MobStoryMessage.class, instance);
    }

    public static MobStoryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
