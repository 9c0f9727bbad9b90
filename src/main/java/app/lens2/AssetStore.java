/*
 * Interface for looking up and opening named assets, either as streams or as Android file
 * descriptors, with open failures reported as IOException. Because it extends Disposable,
 * implementations can be released when no longer needed.
 */
package app.lens2;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface AssetStore extends Disposable {
    int count();

    boolean exists(String name);

    int findIndex(String name);

    List<String> listFiles(String path);

    AssetFileDescriptor openFileDescriptor(String fileName) throws IOException;

    InputStream openStream(String name) throws IOException;

    String resolvePath(String name);
}
