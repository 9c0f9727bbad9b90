package app.lens2;

/**
 * The remote config value of the legal prompt: the serialized document batch.
 */
public final class LegalPromptConfig {
    public final ByteString payload;

    public LegalPromptConfig(ByteString payload) {
        this.payload = payload;
    }

    public ByteString getPayload() {
        return payload;
    }
}
