package app.lens2;

import java.util.List;

public final class DocumentBatch extends GeneratedMessageLite<DocumentBatch, MessageBuilder> {
    private static final DocumentBatch DEFAULT_INSTANCE = new DocumentBatch();
    public static final int DOCUMENTS_FIELD_NUMBER = 1;
    private static volatile MessageParser<DocumentBatch> PARSER = null;
    private SliceableList<LegalDocumentLink> documents_ = (SliceableList<LegalDocumentLink>) (SliceableList) GrowableList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentBatch.class, DEFAULT_INSTANCE);
    }

    public static DocumentBatch parseFrom(ByteString data) throws com.belrorix.camerakit.internal.ProtocolParseException {
        try {
            DocumentBatch defaultInstance = DEFAULT_INSTANCE;
            ExtensionRegistryHolder registry = ExtensionRegistryHolder.EMPTY_REGISTRY;
            ArrayByteString arrayData = (ArrayByteString) data;
            byte[] bytes = arrayData.bytes;
            int offset = arrayData.offset();
            int size = arrayData.size();
            ArrayCodedReader input = new ArrayCodedReader(bytes, offset, size, true);
            try {
                input.pushLimit(size);
            } catch (com.belrorix.camerakit.internal.ProtocolParseException e) {
                throw new IllegalArgumentException(e);
            }
            GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, input, registry);
            input.checkLastTagWas(0);
            GeneratedMessageLite.checkInitialized(message);
            GeneratedMessageLite.checkInitialized(message);
            return (DocumentBatch) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"documents_", LegalDocumentLink.class});
            case 3:
                return new DocumentBatch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<DocumentBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentBatch.class) {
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

    public static DocumentBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<LegalDocumentLink> getDocumentsList() {
        return this.documents_;
    }

    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
