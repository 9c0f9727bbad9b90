/*
 * Record of parallel timestamp, URI and state arrays plus a current index. The no-argument
 * constructor builds an empty list with currentIndex -1. equals and hashCode compare all four
 * fields, the arrays by content.
 */
package app.lens2;

import android.net.Uri;

import dispatch.SharedUtils;

import java.util.Arrays;

public final class MediaTrackList
{
    public final long[] timestamps;
    public final Uri[] uris;
    public final int currentIndex;
    public final int[] states;
    
    public MediaTrackList() {
        final int[] states = new int[0];
        final Uri[] uris = new Uri[0];
        final long[] timestamps = new long[0];
        SharedUtils.checkArgument(true);
        this.currentIndex = -1;
        this.states = states;
        this.uris = uris;
        this.timestamps = timestamps;
    }
    
    public boolean hasMoreIndices() {
        // With currentIndex -1 this is always true. Otherwise it asks whether the first entry with
        // state 0 or 1 comes before currentIndex. For example, states {2,1,0} with currentIndex 2
        // give nextIndex(-1) = 1, so the result is true.
        return this.currentIndex == -1 || this.nextIndex(-1) < this.currentIndex;
    }
    
    // Skips entries whose state is neither 0 nor 1.
    public int nextIndex(int i) {
        // When no later entry qualifies, the result is states.length, one past the last index.
        ++i;
        while (i < this.states.length && this.states[i] != 0 && this.states[i] != 1) {
            ++i;
        }
        return i;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            final Class<?> class1 = obj.getClass();
            // An exact class match is required, so subclasses never compare equal.
            if (MediaTrackList.class == class1) {
                final MediaTrackList list = (MediaTrackList)obj;
                return this.currentIndex == list.currentIndex && Arrays.equals(this.uris, list.uris) && Arrays.equals(this.states, list.states) && Arrays.equals(this.timestamps, list.timestamps);
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same fields equals compares, so equal lists hash
        // alike.
        return ((this.currentIndex * 31 + Arrays.hashCode(this.uris)) * 31 + Arrays.hashCode(this.states)) * 31 + Arrays.hashCode(this.timestamps);
    }
}
