/*
 * Contract for a media extractor that reads from a buffered input into a track output, reports
 * position through a PositionHolder, and supports seeking and release.
 */
package app.lens2;

import com.google.android.exoplayer2.extractor.PositionHolder;
import java.io.IOException;

public interface Extractor2 {
    boolean advance(BufferedInput bufferedInput) throws IOException, InterruptedException;

    int read(BufferedInput bufferedInput, PositionHolder positionHolder) throws IOException, InterruptedException;

    void release();

    void seek(long j, long j2);

    void setTrackOutput(Token2 trackOutput);
}
