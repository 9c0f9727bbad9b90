// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which builds the lens
// content cache from it (getCacheConfiguration, then j0_2.l, whose createLensCache reads maxBytes).
package config;

/**
 * What a LensesComponent source configures for the lens content cache: its size limit in bytes.
 */
public interface CacheConfig {
    Long getMaxBytes();

    void setMaxBytes(Long maxBytes);
}
