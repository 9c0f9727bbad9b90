/*
 * Value object carrying a single withAnimation flag; equals, hashCode and toString all derive from
 * that flag alone.
 */
package app.lens2;

import app.support.DnMessages;

public final class EnabledState extends CacheBase {

    public final boolean withAnimation;

    public EnabledState(final boolean withAnimation) {
        super(1);
        this.withAnimation = withAnimation;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof EnabledState)) {

            return false;
        } else {

            final EnabledState photoCaptureSetting = (EnabledState) other;

            return this.withAnimation == photoCaptureSetting.withAnimation;
        }
    }

    @Override
    public int hashCode() {

        // Both branches give 1 for true and 0 for false, so equal instances hash alike.
        final boolean withLivenessProbe = this.withAnimation;

        int n;

        if (withLivenessProbe) {

            n = 1;

        } else {

            n = (withLivenessProbe) ? 1 : 0;
        }

        return n;
    }

    @Override
    public String toString() {

        // Text starts with Enabled(withAnimation=, and appendAndBuild then adds the flag and the
        // closing parenthesis.
        final StringBuilder sb = DnMessages.newBuilder("Enabled(withAnimation=");

        return DnMessages.appendAndBuild(sb, this.withAnimation, ')');
    }
}
