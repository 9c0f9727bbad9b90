/*
 * Callback for a start signal, indexed data events that can throw IOException, and requests.
 */
package app.lens2;

public interface Listener5 {
    void onStart();
    void onEvent(app.media.ParsableByteArray data, int index) throws java.io.IOException;
    void onRequest(com.google.android.exoplayer2.util.TimestampAdjuster target, Token2 token, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator options);
}
