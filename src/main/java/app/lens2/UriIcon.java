package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

/** A lens icon given by a content Uri (Icon is the one given by a file or remote Uri). */
public final class UriIcon extends AbstractLensTask {
    public final ContentUri uri;

    public UriIcon(ContentUri uri) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UriIcon && Intrinsics.areEqual(this.uri, ((UriIcon) obj).uri));
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        StringBuilder sb = DnMessages.newBuilder("UriIcon(uri=");
        sb.append(this.uri);
        sb.append(')');
        return sb.toString();
    }
}
