/*
 * Protocol-buffer lite message that holds a BitmojiAppEventBase and a target keyboard package
 * name, tied into GeneratedMessageLite through one shared default instance. The static block
 * creates and registers that instance before any other use. dynamicMethod answers the runtime by
 * the ordinal of the MethodToInvoke it is given. Depending on that ordinal it returns field info,
 * a fresh instance, a builder, the default instance or a parser that is built on first request.
 */
package app.lens2;

public final class BitmojiKeyboardEvent extends GeneratedMessageLite<BitmojiKeyboardEvent, Builder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKeyboardEvent DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiKeyboardEvent> PARSER = null;
    public static final int TARGET_KEYBOARD_PACKAGE_NAME_FIELD_NUMBER = 2;
    private BitmojiAppEventBase bitmojiAppEventBase_;
    private String targetKeyboardPackageName_ = "";

    static {
        BitmojiKeyboardEvent bitmojiKeyboardEvent = new BitmojiKeyboardEvent();
        DEFAULT_INSTANCE = bitmojiKeyboardEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiKeyboardEvent.class, bitmojiKeyboardEvent);
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object firstArg, Object secondArg) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 1) {
            return null;
        }
        if (method.ordinal() == 2) {
            // Names the two backing fields in declaration order, next to the default instance.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "targetKeyboardPackageName_"});
        } else if (method.ordinal() == 3) {
            return new BitmojiKeyboardEvent();
        } else {
            if (method.ordinal() == 4) {
                return new Builder3(20);
            } else if (method.ordinal() == 5) {
                return DEFAULT_INSTANCE;
            } else {
                // Any ordinal past 6 is rejected.
                if (method.ordinal() != 6) {
                    throw new UnsupportedOperationException();
                }
                // Double-checked locking: the volatile PARSER is read once without the lock. Only
                // when it is still null is it read again and created under the class lock, so
                // concurrent callers share one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiKeyboardEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public static BitmojiKeyboardEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
