package com.belrorix.camerakit.internal;

/** The kinds of downloaded content the SDK caches; u is the content_type tag its metrics carry. */
public enum ResourceKind {
    CONTENT("content"),
    REMOTE_ASSET("remote_asset"),
    DEVICE_DEPENDENT_ASSET("device_dependent_asset");

    public final String u;

    ResourceKind(String u) {
        this.u = u;
    }
}
