/*
 * Contract for opening a file as a MediaMetadataReader, given a context, a uri and a flag holder.
 */
package app.lens2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public interface LensOpener {
    MediaMetadataReader open(File file, Context context, Uri uri, ValueHolder4<Boolean> valueHolder4);
}
