/*
 * Abstract named source of media items backed by a MediaQuery.
 */
package app.lens2;

import android.content.ContentResolver;

public abstract class MediaSource2<Media extends MediaItem> {
    public final MediaQuery<Media> stream;

    public MediaSource2(ContentResolver contentResolver, MediaQuery<? extends Media> query) {
        // The double cast narrows the wildcard type to Media without a check; this holds for
        // reading, since the query produces subtypes of Media.
        this.stream = (MediaQuery<Media>) (MediaQuery) query;
    }

    public abstract String getName();
}
