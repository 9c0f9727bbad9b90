package com.belrorix.camerakit.internal;

import app.lens2.ValueSupplier3;

/**
 * The SDK's app info; {@link #c} supplies it once the session has set it. The camera layout's
 * session start (RunnableTask kind 6) makes it from the release channel and the app's version name.
 */
public final class l6_2 {
    public static volatile ValueSupplier3<l6_2> c;

    public final ReleaseChannel channel;
    public final String versionName;

    public l6_2(ReleaseChannel channel, String versionName) {
        this.channel = channel;
        this.versionName = versionName;
    }
}
