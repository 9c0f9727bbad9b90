/*
 * Singleton labeled value named MEDIA_BLOB, passing null and 0 to its base.
 */
package app.lens2;

public final class MediaBlobKind extends LabeledValue {
    public static final MediaBlobKind INSTANCE = new MediaBlobKind();

    public MediaBlobKind() {
        super("MEDIA_BLOB", null, 0);
    }
}
