package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's screen zone description (com.looksery.sdk is not served). */
public class ScreenZoneInfo {
    public final ScreenZone zone;
    public final boolean visible;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ScreenZoneInfo(ScreenZone zone, boolean visible, float left, float top, float right, float bottom) {
        this.zone = zone;
        this.visible = visible;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
