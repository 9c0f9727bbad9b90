/*
 * Immutable value object holding one mute flag. Equality and hash depend only on that flag, and
 * toString renders it as AdjustVolume(muted=...).
 */
package app.lens2;

import app.support.DnMessages;

public final class AdjustVolume extends AbstractHolder4 {
    public final boolean muted;

    public AdjustVolume(boolean muted) {
        // Passes null to the superclass constructor; muted is the only field declared here.
        super(null);
        this.muted = muted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustVolume)) {
            return false;
        }
        return this.muted == ((AdjustVolume) obj).muted;
    }

    @Override
    public int hashCode() {
        boolean muted = this.muted;
        if (muted) {
            return 1;
        }
        return muted ? 1 : 0;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("AdjustVolume(muted="), this.muted, ')');
    }
}
