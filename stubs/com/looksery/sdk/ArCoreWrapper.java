package com.looksery.sdk;

import android.content.Context;

import java.util.Set;

/** Stand-in for the native lens engine's ARCore session wrapper (com.looksery.sdk is not served): no ARCore here, so it yields no frames. */
public class ArCoreWrapper {
    public enum SessionFeature { FRONT_CAMERA }

    public static class Frame {
        public float[] getCameraFocalLength() { return new float[2]; }
        public long getTimestamp() { return 0L; }
    }

    public final Context context;
    public final Set<SessionFeature> features;

    public ArCoreWrapper(Context context, Set<SessionFeature> features) {
        this.context = context;
        this.features = features;
    }

    public PlatformTrackingNativeExtensionContainer getPlatformTrackingNativeExtension() {
        return new PlatformTrackingNativeExtensionContainer();
    }
}
