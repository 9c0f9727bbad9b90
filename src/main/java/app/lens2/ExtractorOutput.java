package app.lens2;

/**
 * Where an extractor puts what it reads: one track output per track id, the end of the track
 * list, and the seek map of the stream.
 */
public interface ExtractorOutput extends Token2 {
    TrackOutput track(int id);

    void endTracks();

    void seekMap(ClipSource seekMap);
}
