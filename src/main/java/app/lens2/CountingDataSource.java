/*
 * Decorates another DataSource, forwarding every call to it while keeping a running count of the
 * bytes returned by read. open2 also records a uri: first the requested one, then the one the
 * upstream reports after opening.
 */
package app.lens2;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements DataSource {
   /**
    * Not reset by open2 or close, so the count accumulates across every open of this instance.
    */
   public long bytesRead;
   public final DataSource upstream;
   public Uri uri;

   public CountingDataSource(DataSource upstream) {
      Objects.requireNonNull(upstream);
      this.upstream = upstream;
      this.uri = Uri.EMPTY;
      Collections.emptyMap();
   }

   @Override
   public final void addTransferListener(Tag listener) {
      this.upstream.addTransferListener(listener);
   }

   @Override
   public final void close() throws IOException {
      this.upstream.close();
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final Map<String, List<String>> getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int read = this.upstream.read(buffer, offset, length);
      // A return of -1 marks the end of input and must not be added, or the count would drop by
      // one.
      if(read != -1) {
         this.bytesRead += (long)read;
      }

      return read;
   }

   @Override
   public final long open2(DataSpec dataSpec) throws IOException {
      this.uri = dataSpec.uri;
      Collections.emptyMap();
      long length = this.upstream.open2(dataSpec);
      Uri upstreamUri = this.upstream.getUri();
      Objects.requireNonNull(upstreamUri);
      this.uri = upstreamUri;
      this.upstream.getResponseHeaders();
      return length;
   }
}
