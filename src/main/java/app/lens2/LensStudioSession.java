package app.lens2;

import com.belrorix.camerakit.internal.z4_2;
import app.lens2.mg0;
import app.lens2.nj2;

public final class LensStudioSession extends nj2<LensStudioSession, ProtoBuilder> {
    public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioSession DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioSession> PARSER;
    private String assetLibrarySessionId_;
    private LensEventMessage lensStudioEventBase_;

    static {
        final LensStudioSession defaultInstance = new LensStudioSession();
        nj2.m(LensStudioSession.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public LensStudioSession() {
        this.assetLibrarySessionId_ = "";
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
                return new mg0(LensStudioSession.DEFAULT_INSTANCE, "", new Object[] { "lensStudioEventBase_", "assetLibrarySessionId_" });
            }
            case 3: {
                return new LensStudioSession();
            }
            case 4: {
                return new ProtoBuilder(17);
            }
            case 5: {
                return LensStudioSession.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = LensStudioSession.PARSER;
                if (parser == null) {
                    synchronized (LensStudioSession.class) {
                        parser = LensStudioSession.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(LensStudioSession.DEFAULT_INSTANCE);
                            LensStudioSession.PARSER = parser;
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

    public static LensStudioSession getDefaultInstance() {
        return LensStudioSession.DEFAULT_INSTANCE;
    }
}
