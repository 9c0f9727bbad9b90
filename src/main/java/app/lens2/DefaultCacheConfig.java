// Missing from the first commit; needed by DefaultLensesComponent, which hands a fresh one to the
// cache configuration consumer.
package app.lens2;

import config.CacheConfig;

/** The cache configuration before a consumer adjusts it: at most 100 MiB of lens content. */
public final class DefaultCacheConfig implements CacheConfig {
    public Long maxBytes = 100L * 1024 * 1024;

    @Override
    public Long getMaxBytes() {
        return maxBytes;
    }

    @Override
    public void setMaxBytes(Long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
