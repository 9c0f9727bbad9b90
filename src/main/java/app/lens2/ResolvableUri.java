/*
 * Value holder pairing a media uri with a descriptor stream and a cache key. equals, hashCode and
 * toString all use these three fields, in that order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ResolvableUri extends SourceWrapper {

    public final AbstractConfig3 uri;

    public final Observable2<Descriptor> content;

    public final String cacheKey;

    public ResolvableUri(AbstractConfig3 mediaUri, Observable2<Descriptor> content, String cacheKey) {
        // The same uri goes to the superclass and to this.uri, which getSource returns.
        super(mediaUri, null);
        this.uri = mediaUri;
        this.content = content;
        this.cacheKey = cacheKey;
    }

    @Override
    public AbstractConfig3 getSource() {
        return this.uri;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResolvableUri)) {
            return false;
        }
        ResolvableUri resolvableUri = (ResolvableUri) object;
        // Fields are compared with null-tolerant equality, first uri, then content, then cacheKey,
        // stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.uri, resolvableUri.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, resolvableUri.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheKey, resolvableUri.cacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31*(31*uri + content) + cacheKey; for example, hashes 1, 2 and 3 give (2+31)*31
        // + 3 = 1026. Each field's hashCode is called, so all three must be non-null here.
        int uriHash = this.uri.hashCode() * 31;
        int contentHash = (this.content.hashCode() + uriHash) * 31;
        return this.cacheKey.hashCode() + contentHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newStringBuilder("Resolvable(uri=");
        builder.append(this.uri);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", cacheKey=");
        return DnMessages.appendClosing(builder, this.cacheKey, ')');
    }
}
