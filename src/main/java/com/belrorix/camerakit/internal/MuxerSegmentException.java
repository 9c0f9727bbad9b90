/*
 * Message joins the segment name with total, created and current counts, e.g. "name, total: 5,
 * created: 3, now: 4", tagged MUXER_SEGMENTATION_ERROR.
 */
package com.belrorix.camerakit.internal;

public final class MuxerSegmentException extends SegmentException {
    public MuxerSegmentException(SegmentInfo segmentInfo, int total, int created, int current) {
        super(segmentInfo.name + ", total: " + total + ", created: " + created + ", now: " + current, null,
                ErrorCategory.MUXER_SEGMENTATION_ERROR);
    }
}
