package app.lens2;

/**
 * The fallback holder used when no other is given: the player's default metadata decoder factory,
 * which MetadataRenderer asks whether a format's metadata can be decoded and for its decoder. Of the
 * player's metadata decoders the tree holds only the ICY one (IcyMetadataDecoder); the ID3, event
 * message and SCTE-35 decoders are found nowhere, so their formats are not supported here.
 */
public final class DefaultFallbackHolder implements FallbackHolder {

    public boolean supports(Format format) {
        return "application/x-icy".equals(format.sampleMimeType);
    }

    public ViewFactory createDecoder(Format format) {
        if ("application/x-icy".equals(format.sampleMimeType)) {
            return new IcyMetadataDecoder();
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported format");
    }
}
