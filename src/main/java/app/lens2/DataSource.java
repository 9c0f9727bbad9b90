/*
 * The contract for a byte source: open2 takes a DataSpec and returns a long, read fills a slice of
 * a buffer, and close releases it. The uri, response headers and transfer listeners are also
 * exposed.
 */
package app.lens2;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource {
   long open2(DataSpec dataSpec) throws IOException;

   void close() throws IOException;

   void addTransferListener(Tag listener);

   int read(byte[] buffer, int offset, int length) throws IOException;

   Uri getUri();

   Map<String, List<String>> getResponseHeaders();
}
