package app.lens2;

import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * The native core manager with the thread that created it and that thread's handler (null where
 * that thread has no looper). The manager may only be used and released on that thread.
 */
public final class CoreHandle {
    public final LSCoreManagerWrapper manager;
    public final Handler handler;
    public final long threadId;

    public CoreHandle(LSCoreManagerWrapper manager, Handler handler, long threadId) {
        this.manager = manager;
        this.handler = handler;
        this.threadId = threadId;
    }
}
