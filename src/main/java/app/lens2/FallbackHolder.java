/*
 * Exposes one shared DefaultFallbackHolder as the interface's fallback constant.
 */
package app.lens2;

public interface FallbackHolder {

    static final FallbackHolder fallback = new DefaultFallbackHolder();
}
