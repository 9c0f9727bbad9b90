/*
 * Message class holding a lens studio event base and an asset library session id. Its default
 * instance is created and registered once when the class loads. The session id starts as an empty
 * string and the event base starts as null. dynamicMethod picks its answer by the selector's
 * ordinal: the initialized flag, schema info, a new instance, a builder, the default instance or a
 * lazily created shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class LensStudioSession extends GeneratedMessageLite<LensStudioSession, MessageBuilder> {
    public static final int ASSET_LIBRARY_SESSION_ID_FIELD_NUMBER = 2;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensStudioSession DEFAULT_INSTANCE;
    private static volatile MessageParser<LensStudioSession> PARSER;
    private String assetLibrarySessionId_;
    private LensEventMessage lensStudioEventBase_;

    static {
        final LensStudioSession defaultInstance = new LensStudioSession();
        GeneratedMessageLite.registerDefaultInstance(LensStudioSession.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public LensStudioSession() {
        this.assetLibrarySessionId_ = "";
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                // Returning 1 reports every instance as initialized.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field names are given in the same order as the two fields are numbered,
                // event base 1 and session id 2.
                return new RawMessageInfo(LensStudioSession.DEFAULT_INSTANCE, "", new Object[] { "lensStudioEventBase_", "assetLibrarySessionId_" });
            }
            case 3: {
                return new LensStudioSession();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return LensStudioSession.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock and
                // checked again inside it, so at most one parser is ever created, even when
                // threads race.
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
