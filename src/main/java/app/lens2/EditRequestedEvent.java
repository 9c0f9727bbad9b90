/*
 * Value event carrying one ScreenSourceFactory, where equality, hash and text form all depend on
 * media alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EditRequestedEvent extends AbstractProtoAdapter {
    public final ScreenSourceFactory media;

    public EditRequestedEvent(final ScreenSourceFactory media) {
        super(null);
        this.media = media;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditRequestedEvent)) {
            return false;
        }
        final EditRequestedEvent shareRequested = (EditRequestedEvent)o;
        // areEqual treats two null media as equal.
        return Intrinsics.areEqual(this.media, shareRequested.media);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences media directly and throws NullPointerException when
        // media is null.
        return this.media.hashCode();
    }

    @Override
    public String toString() {
        return app.support.DnMessages.newBuilder("EditRequested(media=").append(this.media).append(')').toString();
    }
}
