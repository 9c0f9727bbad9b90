/*
 * Lite message type with three fields: two strings that start empty and an int status. A single
 * default instance is built and registered with GeneratedMessageLite when the class loads.
 * dynamicMethod returns the message info, new instances, builders, the default instance or a
 * shared parser, depending on what the runtime asks for.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class GhostRewardStatus extends
        GeneratedMessageLite<GhostRewardStatus, MessageBuilder> {
    /**
     * Both string fields start as the empty string rather than null, and status_ keeps the int
     * default of 0.
     */
    public GhostRewardStatus() {
        prefetchedGhostRewardId_ = "";
        campaignId_ = "";
    }
    public static final int PREFETCHED_GHOST_REWARD_ID_FIELD_NUMBER = 1;
    private String prefetchedGhostRewardId_;

    public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
    private String campaignId_;

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    public static GhostRewardStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final GhostRewardStatus DEFAULT_INSTANCE;
    static {
        GhostRewardStatus defaultInstance = new GhostRewardStatus();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static initializer ties the default instance to the class as soon as
        // the class loads.
        GeneratedMessageLite.registerDefaultInstance(
                GhostRewardStatus.class, defaultInstance);
    }

    private static volatile MessageParser<GhostRewardStatus> PARSER;

    // Dispatches on the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field names are listed in the same order as the three fields declared above.
                Object[] objects = new Object[] {
                        "prefetchedGhostRewardId_",
                        "campaignId_",
                        "status_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new GhostRewardStatus();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile PARSER is read once without a lock. Only when
            // it is null is it read again and created under the class lock, so concurrent callers
            // end up sharing one parser.
            case 6: {
                MessageParser<GhostRewardStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (GhostRewardStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<GhostRewardStatus>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


}
