/*
 * Protobuf-lite message with two strings, the URL as field 1 and the checksum as field 2, both
 * starting empty. The runtime calls dynamicMethod with a method kind and gets back a new instance,
 * a builder, the field layout, the shared default instance or a lazily created parser. The static
 * block creates and registers the default instance when the class loads, so getDefaultInstance and
 * the parser always see it.
 */
package app.lens2;

public final class AssetDescriptor extends GeneratedMessageLite<AssetDescriptor, MessageBuilder> {
    private static final AssetDescriptor DEFAULT_INSTANCE;
    public static final int CHECKSUM_FIELD_NUMBER = 2;
    private static volatile MessageParser<AssetDescriptor> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    private String url_ = "";
    private String checksum_ = "";

    public AssetDescriptor() {
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch is by ordinal, so these case numbers depend on the declaration order of the
        // method-kind enum.
        switch (methodToInvoke.ordinal()) {
            // new mutable instance
            case 3:
                return new AssetDescriptor();
            // new builder
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            // build message info
            case 2:
                // The names must match the field declarations exactly, because the runtime looks
                // the fields up by these strings, in field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"url_", "checksum_"});
            // default instance
            case 5:
                return DEFAULT_INSTANCE;
            // parser
            case 6:
                MessageParser<AssetDescriptor> messageParser = PARSER;
                // Double-checked locking: the volatile PARSER is read without the lock and read
                // again under it, so concurrent first calls create only one parser.
                if (messageParser == null) {
                    synchronized (AssetDescriptor.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // memoized "is initialized" getter
            case 0:
                // Always returns 1, so the message counts as initialized without any field being
                // checked.
                return (byte) 1;
            // memoized "is initialized" setter
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AssetDescriptor assetDescriptor = new AssetDescriptor();
        DEFAULT_INSTANCE = assetDescriptor;
        GeneratedMessageLite.registerDefaultInstance(AssetDescriptor.class, assetDescriptor);
    }

    public static AssetDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
