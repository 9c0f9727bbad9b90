package app.lens2;

// Missing from the first commit; MediaCursorWrapper2 needs it. Not the protocol-buffer
// com.belrorix.camerakit.internal.MethodToInvoke, which the message classes of this package import
// by name: this one is the media cursor that also carries a video's duration column.
/**
 * A media cursor whose rows may be videos: the index of the duration column, -1 when the cursor
 * lacks it.
 */
public interface MethodToInvoke {
    int getDurationIndex();
}
