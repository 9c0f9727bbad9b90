/*
 * An immutable value describing one media item: id, size, width, height, date taken, orientation
 * and rotation. The getters expose these fields through AbstractUriSource overrides. equals,
 * hashCode and toString all cover the same seven fields, so two items built from equal values
 * compare equal and hash the same.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class DefaultMediaItem extends AbstractUriSource {
    public final CurrentTimeSample dateTaken;
    public final int height;
    public final long size;
    public final long id;
    public final int orientation;
    public final int rotation;
    public final int width;

    public DefaultMediaItem(long id, long size, int width, int height, CurrentTimeSample dateTaken, int orientation, int rotation) {
        super(null);
        this.id = id;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateTaken = dateTaken;
        this.orientation = orientation;
        this.rotation = rotation;
    }

    @Override
    public CurrentTimeSample getDateTaken() {
        return this.dateTaken;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultMediaItem)) {
            return false;
        }
        DefaultMediaItem defaultMediaItem = (DefaultMediaItem) other;
        if (this.id != defaultMediaItem.id) {
            return false;
        }
        if (this.size != defaultMediaItem.size) {
            return false;
        }
        if (this.width != defaultMediaItem.width) {
            return false;
        }
        if (this.height != defaultMediaItem.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTaken, defaultMediaItem.dateTaken)) {
            return false;
        }
        if (this.orientation != defaultMediaItem.orientation) {
            return false;
        }
        return this.rotation == defaultMediaItem.rotation;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        long size = this.size;
        int result = ((((((((((int) (id ^ (id >>> 32))) * 31) + ((int) ((size >>> 32) ^ size))) * 31) + this.width) * 31) + this.height) * 31) + this.dateTaken.hashCode()) * 31;
        return ((result + this.orientation) * 31) + this.rotation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Default(id=");
        sb.append(this.id);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", dateTaken=");
        sb.append(this.dateTaken);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", rotation=");
        return DnMessages.appendAndBuild(sb, this.rotation, ')');
    }
}
