/*
 * Holds one shared AudioRecordWrapper built with 2048, created once when the class initializes.
 */
package app.lens2;

public abstract class CacheHolder {
    public static final AudioRecordWrapper cache = new AudioRecordWrapper(2048);
}
