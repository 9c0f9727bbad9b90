/*
 * Defines a message type with one field, bitmojiAppEventBase_ (field number 1), whose framework
 * operations go through dynamicMethod by the ordinal of a MethodToInvoke: the shown ordinals give
 * a constant byte, null, field info, a new instance, a MessageTypeSelector, the shared default
 * instance or a lazily built parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class BitmojiAppEvent14 extends GeneratedMessageLite<BitmojiAppEvent14, MessageTypeSelector> {
    private static final BitmojiAppEvent14 DEFAULT_INSTANCE = new BitmojiAppEvent14();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser stored under the class lock is fully visible to threads that read
     * it without the lock.
     */
    private static volatile MessageParser<BitmojiAppEvent14> PARSER;

    private BitmojiAppEventBase bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke mtd, Object arg0, Object arg1) {
        switch (mtd.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] localTempObjects = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", localTempObjects);
            }
            case 3: {
                return new BitmojiAppEvent14();
            }
            case 4: {
                return new MessageTypeSelector(19);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<BitmojiAppEvent14> localParser = PARSER;
                if (localParser == null) {
                    synchronized (BitmojiAppEvent14.class) {
                        localParser = PARSER;
                        // Checked again under the lock so that racing threads build only one
                        // MessageHolder.
                        if (localParser == null) {
                            localParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static BitmojiAppEvent14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is initialized above this block, so the registered value is never null.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent14.class, DEFAULT_INSTANCE);
    }
}
