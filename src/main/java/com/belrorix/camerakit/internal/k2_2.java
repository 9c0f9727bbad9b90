package com.belrorix.camerakit.internal;

// Missing from the first commit: app.lens2.SessionSetup is built from one of these. It holds the
// parts set before the session is set up; b is the session's SchedulerProvider2 and c must be set.
// (TlsConnectionConfig's k2_2 is an unrelated connection-spec builder under the same name.)
public final class k2_2 {
    public Object b;
    public Object c;
    // The camera thread's options as LensesComponentFactoryCases.kt's createCameraComponent sets them
    // (read there as CameraThreadOptions) before it makes the camera thread policy (SessionSetup) of them:
    // the schedulers (b), and whether the camera thread posts asynchronous messages and is its own thread.
    public boolean useAsyncMessages;
    public boolean ownThread;

    public k2_2() {
    }

    public k2_2(app.lens2.SchedulerProvider2 schedulers) {
        this.b = schedulers;
    }
}
