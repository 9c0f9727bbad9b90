// Missing from the first commit; PlaybackListener, PlayerStateListener, ForwardingPlayerListener,
// ValueBinder, Adapter and MessengerIpcClient need it: the player's array of track selections.
package com.belrorix.camerakit.internal;

public final class h1_2 {
    /** The selections, one per renderer; an entry is null where the renderer has none. */
    public final Object[] b;

    public h1_2(Object... selections) {
        this.b = selections;
    }
}
