/*
 * Interface whose DEFAULT constant is a single shared AudioCodecSelector created when the
 * interface initializes.
 */
package app.lens2;

public interface Settings2 {
    Settings2 DEFAULT = new AudioCodecSelector();
}
