package com.belrorix.camerakit.internal;

// Missing from the first commit: app.lens2.SessionSetup is built from one of these. It holds the
// parts set before the session is set up; b is the session's SchedulerProvider2 and c must be set.
// (TlsConnectionConfig's k2_2 is an unrelated connection-spec builder under the same name.)
public final class k2_2 {
    public Object b;
    public Object c;

    public k2_2() {
    }

    // The camera thread's options as LensesComponentFactoryCases.kt's createCameraComponent makes them
    // (read there as CameraThreadOptions) for the camera thread policy (SessionSetup): the schedulers (b).
    // Which slot its two flags (useAsyncMessages, ownThread) set, one of them the c that SessionSetup
    // requires, can't be read; they stay unresolved.
    public k2_2(app.lens2.SchedulerProvider2 schedulers) {
        this.b = schedulers;
    }
}
