package com.belrorix.camerakit.internal;

/** A segment of the recording, known by its name. */
public final class SegmentInfo {
    public final String name;

    public SegmentInfo(String name) {
        this.name = name;
    }
}
