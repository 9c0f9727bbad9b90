/*
 * Lite protobuf-style message with two string fields, a media id and a fail reason, both starting
 * empty. All generic behaviour runs through dynamicMethod, which dispatches on the ordinal of a
 * MethodToInvoke to return schema info, a new instance, a builder, the shared default or a lazily
 * built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class MediaFailureEvent extends GeneratedMessageLite<MediaFailureEvent, Builder3> {
    /**
     * Field 2 belongs to failReason_ and field 1 to mediaId_, matching the name order passed to
     * RawMessageInfo.
     */
    public static final int FAIL_REASON_FIELD_NUMBER = 2;
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser<MediaFailureEvent> PARSER;
    private static final MediaFailureEvent DEFAULT_INSTANCE = new MediaFailureEvent();
    private String mediaId_ = "";
    private String failReason_ = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        GeneratedMessageLite.registerDefaultInstance(MediaFailureEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Only ordinals 0 to 6 are handled, and any other throws UnsupportedOperationException; no
        // branch reads arg0 or arg1.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"mediaId_", "failReason_"};
                MediaFailureEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new MediaFailureEvent();
            case 4:
                return new Builder3(8);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the class lock stops two racing threads from each
                // building a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaFailureEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<MediaFailureEvent>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MediaFailureEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
