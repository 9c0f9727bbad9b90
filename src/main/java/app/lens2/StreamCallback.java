/*
 * Callback interface for a frame stream: start and stop notices, each frame's bytes, token events
 * with a track id generator, and progress counts.
 */
package app.lens2;

import app.media.ParsableByteArray;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

public interface StreamCallback {

    void onStart();

    void onFrame(ParsableByteArray frame) throws com.belrorix.camerakit.internal.k0_2;

    void onEvent(Token2 token, TrackIdGenerator event);

    void onStop();

    void onProgress(long numFramesCaptured, int size);
}
