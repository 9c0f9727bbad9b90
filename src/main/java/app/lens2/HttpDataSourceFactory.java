/*
 * Builds HTTP data sources for a fixed, non-empty user agent. Each getNavigator call creates a new
 * DefaultHttpDataSource that shares this factory's one BufferPool. Both timeouts are set to 8000
 * and cross-protocol redirects are off.
 */
package app.lens2;

import android.text.TextUtils;
import engine.BufferPool;

public final class HttpDataSourceFactory implements NavigatorOwner {
   public final BufferPool bufferPool;
   public final String userAgent;
   public final Tag defaultRequestProperties;
   public final int connectTimeoutMs;
   public final int readTimeoutMs;
   public final boolean allowCrossProtocolRedirects;

   public HttpDataSourceFactory(String userAgent, Tag requestProperties) {
      this.bufferPool = new BufferPool(1);
      // A null or empty user agent is rejected with IllegalArgumentException before any field
      // except the pool is set.
      if (TextUtils.isEmpty(userAgent)) {
         throw new IllegalArgumentException();
      } else {
         this.userAgent = userAgent;
         this.defaultRequestProperties = null;
         this.connectTimeoutMs = 8000;
         this.readTimeoutMs = 8000;
         this.allowCrossProtocolRedirects = false;
      }
   }

   @Override
   public final DataSource getNavigator() {
      BufferPool pool = this.bufferPool;
      AbstractTransferMeter dataSource = new DefaultHttpDataSource(this.userAgent, this.connectTimeoutMs, this.readTimeoutMs, this.allowCrossProtocolRedirects, pool);
      Tag listener = this.defaultRequestProperties;
      if (listener != null) {
         dataSource.addTransferListener(listener);
      }

      return dataSource;
   }
}
