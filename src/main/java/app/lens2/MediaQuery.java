package app.lens2;

/**
 * A MediaStore query that reads items of type Media (photos, videos or both) for a MediaSource2.
 * getName names the query helper, as CameraRollAllQuery ("CameraRollAllQueryHelper") does.
 *
 * @param <Media> the kind of item the query reads
 */
public interface MediaQuery<Media extends MediaItem> {
    String getName();
}
