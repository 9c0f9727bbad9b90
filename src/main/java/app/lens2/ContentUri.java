/*
 * Request value that names content by an authority and a path, joins them into a content: label
 * and compares instances by both parts.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ContentUri extends AbstractRequest {
    public final String authority;
    public final String path;

    public ContentUri(String authority, String path) {
        super(null);
        this.authority = authority;
        this.path = path;
    }

    @Override
    public String getLabel() {
        // The parts are concatenated with no separator. Authority media and path /images give
        // content:media/images, so any slash has to come from the path itself.
        StringBuilder sb = DnMessages.startBuilder("content:");
        sb.append(this.authority);
        sb.append(this.path);
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentUri)) {
            return false;
        }
        ContentUri contentUri = (ContentUri) other;
        if (!Intrinsics.areEqual(this.authority, contentUri.authority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, contentUri.path)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 * authority hash + path hash, over the same two fields that equals compares.
     * Unlike equals, it calls hashCode on both fields directly, so it expects neither to be null.
     */
    @Override
    public int hashCode() {
        return this.path.hashCode() + (this.authority.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("Content(authority=");
        sb.append(this.authority);
        sb.append(", path=");
        return DnMessages.appendAndBuild(sb, this.path, ')');
    }
}
