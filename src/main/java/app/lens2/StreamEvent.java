/*
 * Lite protocol-buffer message with four fields: a SessionInfo, a view count and two double
 * timestamps. All runtime work is routed through dynamicMethod, which answers by the ordinal of
 * the requested method. The static block creates the default instance and registers it with
 * GeneratedMessageLite before any call can use it.
 */
package app.lens2;

public final class StreamEvent extends GeneratedMessageLite<StreamEvent, MessageBuilder> {
    private static volatile MessageParser<StreamEvent> PARSER;

    private static final StreamEvent DEFAULT_INSTANCE;
    private SessionInfo snapcameraEventBase_;
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public static StreamEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private long viewCount_;
    public static final int VIEW_COUNT_FIELD_NUMBER = 2;
    private double extentionStartStreamTs_;
    public static final int EXTENTION_START_STREAM_TS_FIELD_NUMBER = 3;
    private double extentionCurrentStreamTs_;
    public static final int EXTENTION_CURRENT_STREAM_TS_FIELD_NUMBER = 4;

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg, Object extra) {
        // Each ordinal from 0 to 6 has a fixed answer, and any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in the same order as their field-number constants 1 to 4,
                // and RawMessageInfo pairs them with the default instance.
                Object[] fields = {
                        "snapcameraEventBase_",
                        "viewCount_",
                        "extentionStartStreamTs_",
                        "extentionCurrentStreamTs_",
                };
                StreamEvent message = DEFAULT_INSTANCE;
                return new RawMessageInfo(message, "", fields);
            }

            case 3: {
                // Each call returns a new, empty message, unlike ordinal 5, which always returns
                // the shared default.
                return new StreamEvent();
            }

            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 6: {
                // Double-checked locking: PARSER is volatile, so only the first callers to find it
                // null take the class lock, and at most one parser is ever stored.
                MessageParser<StreamEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<StreamEvent>(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static  {
        // Runs when the class loads, so getDefaultInstance and every dynamicMethod branch see a
        // non-null default.
        DEFAULT_INSTANCE = new StreamEvent();
        GeneratedMessageLite.registerDefaultInstance(StreamEvent.class, DEFAULT_INSTANCE);
    }
}
