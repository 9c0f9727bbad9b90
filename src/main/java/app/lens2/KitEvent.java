/*
 * Defines a message type with a single nested KitEventBase field. dynamicMethod switches on the
 * ordinal of a MethodToInvoke to return a new instance, a ModelSpecFactory built with 22 as the
 * builder, the one-entry field-name table, the default instance or a shared parser. Ordinal 0
 * yields byte 1, ordinal 1 yields null, and others throw. The default instance is registered with
 * GeneratedMessageLite in the static initializer.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class KitEvent extends
        GeneratedMessageLite<KitEvent,
                ModelSpecFactory> {

    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private KitEventBase kitEventBase_;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each ordinal selects one message operation.
        switch (method.ordinal()) {
            case 3: {
                return new KitEvent();
            }
            case 4: {
                return new ModelSpecFactory(22);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "kitEventBase_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER is checked once without locking and again inside the class
                // lock, so only one MessageHolder is ever stored.
                MessageParser<KitEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (KitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new MessageHolder<KitEvent>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final KitEvent DEFAULT_INSTANCE;

    static {
        KitEvent defaultInstance = new KitEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KitEvent.class, defaultInstance);
    }

    /**
     * Returns the instance registered at class load, the same object that ordinal 5 returns.
     */
    public static KitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<KitEvent> PARSER;
}
