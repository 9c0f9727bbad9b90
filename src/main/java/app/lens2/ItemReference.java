/*
 * Message type with three string fields, itemId_, cognacId_ and itemType_, with all generic
 * behaviour routed through dynamicMethod. A static block builds one default instance at class load
 * and registers it with GeneratedMessageLite. That instance is then shared through
 * getDefaultInstance and dynamicMethod.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class ItemReference extends GeneratedMessageLite<ItemReference, ModelSpecFactory> {
    public static final int COGNAC_ID_FIELD_NUMBER = 2;
    private static final ItemReference DEFAULT_INSTANCE;
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    public static final int ITEM_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser<ItemReference> PARSER;
    /**
     * Each field starts with a non-null value, so a fresh or default instance never exposes a null
     * string.
     */
    private String itemId_ = "";
    private String cognacId_ = "";
    private String itemType_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Ordinal 0 yields the byte 1, 1 yields null and 2 names the three fields. 3 makes an
        // empty message, 4 a ModelSpecFactory builder, 5 returns the default and 6 the parser.
        // Other ordinals throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"itemId_", "cognacId_", "itemType_"});
            case 3:
                return new ItemReference();
            case 4:
                return new ModelSpecFactory(9);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read outside the lock is the fast path. The re-read inside the lock
                // stops two racing threads from each installing their own parser.
                MessageParser<ItemReference> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Class initialization guarantees the default exists before any static or dispatch method
        // can return it.
        ItemReference defaultInstance = new ItemReference();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemReference.class, defaultInstance);
    }

    public static ItemReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
