package app.lens2;

/**
 * The size limit of the lens content cache, as LensContentConfig overrides it (in bytes).
 */
public interface LensContentSettings {
    void setLensContentMaxSize(long value);

    long getLensContentMaxSize();
}
