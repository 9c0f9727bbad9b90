/*
 * Lite protocol-buffer message with five fields: a string id (1), an int location type (2), a long
 * story size (3), a long update timestamp (4) and an int update type (5). A default instance is
 * registered with GeneratedMessageLite when the class loads. dynamicMethod answers runtime
 * requests by ordinal, returning a constant byte, schema info, a fresh instance, a MessageBuilder
 * over the default instance, the default instance, or a parser created once and shared.
 */
package app.lens2;

public final class LocationUpdateEvent extends
        GeneratedMessageLite<app.lens2.LocationUpdateEvent, app.lens2.MessageBuilder> {

    /**
     * Field numbers follow the wire schema, not the order of the fields below.
     */
    public static final int LOCATION_TYPE_FIELD_NUMBER = 2;

    public static final int CURRENT_STORY_SIZE_FIELD_NUMBER = 3;

    public static final int UPDATE_TYPE_FIELD_NUMBER = 5;

    /**
     * The timestamp is field 4 and the update type is field 5, although the type constant is
     * declared first.
     */
    public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 4;

    public static final int VERRAZANO_ID_FIELD_NUMBER = 1;

    private static volatile app.lens2.MessageParser<app.lens2.LocationUpdateEvent> PARSER;

    private static final app.lens2.LocationUpdateEvent DEFAULT_INSTANCE;

    static {
        LocationUpdateEvent defaultInstance = new LocationUpdateEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocationUpdateEvent.class, defaultInstance);
    }

    private int locationType_;

    private long currentStorySize_;

    private long updateTimestamp_;

    private int updateType_;

    /**
     * Initialized to the empty string rather than null, unlike the message field in similar
     * classes.
     */
    private java.lang.String verrazanoId_ = "";

    public static app.lens2.LocationUpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method,
            java.lang.Object arg,
            java.lang.Object extra) {
        switch (method.ordinal()) {
            case 0:
                // Always returns 1 as a byte, whatever arg and extra hold.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, 1 to 5, matching the constants above
                // rather than the declaration order of the fields.
                java.lang.Object[] fields = new java.lang.Object[] {
                        "verrazanoId_",
                        "locationType_",
                        "currentStorySize_",
                        "updateTimestamp_",
                        "updateType_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new app.lens2.LocationUpdateEvent();
            case 4:
                // Each call creates a new builder tied to the shared default instance.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                app.lens2.MessageParser<app.lens2.LocationUpdateEvent> parser = app.lens2.LocationUpdateEvent.PARSER;
                if (parser == null) {
                    // The check is repeated under the class lock so two racing threads cannot each
                    // install a parser.
                    synchronized (app.lens2.LocationUpdateEvent.class) {
                        parser = app.lens2.LocationUpdateEvent.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            app.lens2.LocationUpdateEvent.PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Ordinals above 6 are not served by this message.
                throw new java.lang.UnsupportedOperationException();
        }
    }
}
