/*
 * Holds one shared MediaHelper, built from CodecUtils.application with argument 1, as a static
 * constant.
 */
package app.lens2;

public abstract class DefaultValues {
    public static final MediaHelper DEFAULT_RETRY = new MediaHelper(CodecUtils.application, 1);
}
