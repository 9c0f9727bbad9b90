/*
 * A mutable byte limit for lens content. It defaults to 104857600 (100 × 1048576), and the setter
 * refuses anything below 52428800 (50 × 1048576).
 */
package app.lens2;

public final class LensContentConfig implements LensContentSettings {
    public long lensContentMaxSize = 104857600;

    @Override
    public void setLensContentMaxSize(long value) {
        // For example, 52428800 is accepted. 52428799 throws, and the previous value is kept.
        if (value < 52428800) {
            throw new IllegalArgumentException("lensContentMaxSize must be no less than [52428800] bytes, but value provided was [" + value + "]");
        }
        this.lensContentMaxSize = value;
    }

    @Override
    public long getLensContentMaxSize() {
        return this.lensContentMaxSize;
    }
}
