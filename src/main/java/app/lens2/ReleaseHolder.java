package app.lens2;

import android.os.ConditionVariable;

/** Owner of an AudioTrack being released on its own thread: the gate opens once it is released. */
public final class ReleaseHolder {
    public final ConditionVariable gate = new ConditionVariable(true);
}
