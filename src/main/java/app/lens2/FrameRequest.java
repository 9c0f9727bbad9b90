// Missing from the first commit; VideoFrameRetriever maps the metadata retriever it opens to the
// video's frames with it (`new FrameRequest(this, key, frameIndex)`, run in a using-observable that
// releases the retriever afterwards).
package app.lens2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads frameCount frames of one video through the retriever, spread evenly from its start over its
 * length, and emits them once as an array. Frames the retriever cannot decode are left out.
 */
public final class FrameRequest implements IoFunction<MediaMetadataRetriever, Subscribable2<Bitmap[]>> {
    public final VideoFrameRetriever owner;
    public final AbstractConfig3 videoUri;
    public final int frameCount;

    public FrameRequest(VideoFrameRetriever owner, AbstractConfig3 videoUri, int frameCount) {
        this.owner = owner;
        this.videoUri = videoUri;
        this.frameCount = frameCount;
    }

    @Override
    public Subscribable2<Bitmap[]> apply2(MediaMetadataRetriever retriever) {
        Context context = this.owner.context;
        Uri uri = this.owner.uriResolver.invoke(this.videoUri);
        retriever.setDataSource(context, uri);
        String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long durationUs = durationText == null ? 0L : Long.parseLong(durationText) * 1000L;
        List<Bitmap> frames = new ArrayList<>(this.frameCount);
        for (int i = 0; i < this.frameCount; i++) {
            Bitmap frame = retriever.getFrameAtTime(durationUs * i / this.frameCount, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                frames.add(frame);
            }
        }
        return Observable.just(frames.toArray(new Bitmap[0]));
    }
}
