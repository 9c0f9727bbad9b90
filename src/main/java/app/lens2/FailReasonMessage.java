/*
 * A protobuf-lite message with one string field, failReason_, under tag 1, which starts as the
 * empty string. The runtime drives it through dynamicMethod, which answers by ordinal: a byte 1,
 * null, schema info naming the field, a new instance, a builder seeded with the default instance,
 * that default instance, or the lazily created parser. The static block registers the default
 * instance when the class loads.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class FailReasonMessage extends GeneratedMessageLite<FailReasonMessage, MessageBuilder> {

    public static final int FAIL_REASON_FIELD_NUMBER = 1;

    private static final FailReasonMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<FailReasonMessage> PARSER;
    private String failReason_ = "";

    static {
        FailReasonMessage defaultInstance = new FailReasonMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FailReasonMessage.class, defaultInstance);
    }

    public FailReasonMessage() {
    }

    public static FailReasonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            // Ordinal 0 answers byte 1 for every instance; ordinal 1 ignores its arguments and
            // returns null.
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "failReason_",
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new FailReasonMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock ensures that concurrent first calls create only
                // one parser.
                MessageParser<FailReasonMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FailReasonMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<FailReasonMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any ordinal beyond 6 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
