/*
 * Keeps the latest vsync frame time readable from any thread. A dedicated handler thread owns the
 * Choreographer, and messages 1 and 2 add and remove a frame request. The first request starts
 * frame callbacks, and the last removal stops them and resets the time to its starting sentinel.
 */
package app.lens2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

import com.google.android.exoplayer2.util.Util;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameTicker INSTANCE = new FrameTicker();
    public Choreographer choreographer;
    /**
     * Touched only on the handler thread, so it needs no lock.
     */
    public int frameRequests;
    public volatile long lastFrameTime = -9223372036854775807L;
    public final Handler handler;

    public FrameTicker() {
        HandlerThread thread = new HandlerThread("ChoreographerOwner:Handler");
        thread.start();
        Looper looper = thread.getLooper();
        int sdkInt = Util.SDK_INT;
        handler = new Handler(looper, this);
        // Message 0 fetches the Choreographer on the handler thread, since
        // Choreographer.getInstance binds to the calling thread's Looper; it is queued before any
        // request message.
        handler.sendEmptyMessage(0);
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                this.choreographer = Choreographer.getInstance();
                return true;
            case 1:
                int i2 = this.frameRequests;
                this.frameRequests = i2 + 1;
                if (i2 == 0) {
                    this.choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                int i3 = this.frameRequests - 1;
                this.frameRequests = i3;
                if (i3 == 0) {
                    this.choreographer.removeFrameCallback(this);
                    this.lastFrameTime = -9223372036854775807L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long frameTimeNanos) {
        this.lastFrameTime = frameTimeNanos;
        // Reposting with a 500 ms delay refreshes the time about twice a second while requests
        // remain.
        this.choreographer.postFrameCallbackDelayed(this, 500L);
    }
}
