/*
 * Lite protocol-buffer message with a BitmojiAppEventBase field under number 1 and an int referrer
 * under number 3. dynamicMethod answers each MethodToInvoke request by its ordinal with a new
 * instance, the default instance, the field table, a builder or the shared parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Bitmoji App Event Fields
 *
 */
public final class BitmojiAppEvent7 extends
  GeneratedMessageLite<BitmojiAppEvent7, MessageBuilder> {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    private static final BitmojiAppEvent7 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent7> PARSER;

    static {
        // Created and registered once at class load, so the default instance exists before
        // dynamicMethod hands it out or builds the builder and parser on it.
        DEFAULT_INSTANCE = new BitmojiAppEvent7();
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent7.class, DEFAULT_INSTANCE);
    }

    private int bitmojiAppReferrer_;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    public static BitmojiAppEvent7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new BitmojiAppEvent7();
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                  "bitmojiAppEventBase_",
                  "bitmojiAppReferrer_"
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates one shared parser: the unlocked read is the fast path, and the
                // second read under the class lock stops two threads from each creating and
                // publishing their own. PARSER is volatile, so a parser published by one thread is
                // fully visible to the others.
                MessageParser<BitmojiAppEvent7> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 1:
                return null;
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
