/*
 * Response value carrying a request id, URI, optional encoding and body, content type, metadata
 * and a status that is always 200. Getters return the stored fields directly, and getBody hands
 * out the same array that was stored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MediaResponse extends MediaResponseBase {
    public final LensId requestId;
    public final String uri;
    public final String encoding;
    public final byte[] body;
    public final String contentType;
    public final Map<String, String> metadata;
    public final int status;

    // The passed map is ignored; the metadata is the default one when bit 0x20 of the mask is set.
    public MediaResponse(LensId requestId2, String uri2, String encoding2, byte[] body2, String contentType2, Map map, int i2) {
        super(null);
        Map<String, String> metadata2;
        // Without bit 32, metadata2 stays null and the non-null check below throws, so
        // construction succeeds only when bit 32 is set; mask 32 gives an empty map.
        if ((i2 & 32) != 0) {
            metadata2 = kotlin.collections.MapsKt.emptyMap();
        } else {
            metadata2 = null;
        }
        // Only requestId, uri, contentType and metadata are checked; encoding and body may be
        // null.
        Intrinsics.checkNotNullParameter(requestId2, "requestId");
        Intrinsics.checkNotNullParameter(uri2, "uri");
        Intrinsics.checkNotNullParameter(contentType2, "contentType");
        Intrinsics.checkNotNullParameter(metadata2, "metadata");
        this.requestId = requestId2;
        this.uri = uri2;
        this.encoding = encoding2;
        this.body = body2;
        this.contentType = contentType2;
        this.metadata = metadata2;
        this.status = 200;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public byte[] getBody() {
        return this.body;
    }

    @Override
    public String getEncoding() {
        return this.encoding;
    }

    @Override
    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    @Override
    public LensId getRequestId() {
        return this.requestId;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public String getUri() {
        return this.uri;
    }
}
