package app.lens2;

import android.graphics.Bitmap;

public interface BitmapLoader2 extends BinaryFunction<AbstractConfig3, Integer, Observable<Bitmap[]>> {
    /** The frames of the video, frameCount of them spread over its length; the name its callers use. */
    Object getFrameAt(Object videoUri, Object frameCount);

    @Override
    default Observable<Bitmap[]> apply(AbstractConfig3 videoUri, Integer frameCount) {
        return (Observable<Bitmap[]>) getFrameAt(videoUri, frameCount);
    }
}
