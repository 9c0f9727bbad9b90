/*
 * Two callbacks: onFrame takes a timestamp adjuster, an output and a track id generator, and
 * onResult takes a parsed byte section.
 */
package app.lens2;

import app.media.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public interface FrameCallback {
    void onFrame(TimestampAdjuster timestampAdjuster, Token2 output, TrackIdGenerator idGenerator);

    void onResult(ParsableByteArray section);
}
