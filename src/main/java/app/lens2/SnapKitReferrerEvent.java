/*
 * Message type on the GeneratedMessageLite runtime with a nested AttachmentMessage as field 1 and
 * a string referrer as field 3. The class initializer creates and registers the shared default
 * instance. dynamicMethod answers by operation ordinal, and for ordinal 4 it returns a
 * MessageBuilder seeded with that default instance.
 */
package app.lens2;

public final class SnapKitReferrerEvent extends
        GeneratedMessageLite<SnapKitReferrerEvent, MessageBuilder>
{

    private static final SnapKitReferrerEvent DEFAULT_INSTANCE;

    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int SNAP_KIT_REFERRER_FIELD_NUMBER = 3;

    private AttachmentMessage creativeKitEventBase_;

    private String snapKitReferrer_ = "";

    private static volatile MessageParser<SnapKitReferrerEvent> PARSER;

    static {
        final SnapKitReferrerEvent defaultInstance = new SnapKitReferrerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SnapKitReferrerEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            final com.belrorix.camerakit.internal.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        // Ordinal 0 gives byte 1, ordinal 1 gives null, ordinal 2 the field layout and ordinal 3 a
        // fresh instance. Ordinal 5 returns the default instance. Any ordinal above 6 throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final Object[] objects =
                        new Object[] {"creativeKitEventBase_", "snapKitReferrer_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SnapKitReferrerEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<SnapKitReferrerEvent> parser = PARSER;
                // After the first parser is published through the volatile field, this fast path
                // skips the lock. The re-check inside the lock stops racing threads from replacing
                // it.
                if (parser == null) {
                    synchronized (SnapKitReferrerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }

        throw new UnsupportedOperationException();
    }

    /**
     * Returns the single instance made in the static block, not a fresh message.
     */
    public static SnapKitReferrerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
