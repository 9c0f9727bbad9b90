/*
 * Singleton permission scope named VIDEO_CHAT, passing null as the second argument.
 */
package app.lens2;

public final class VideoChatType extends PermissionScope {
    public static final VideoChatType INSTANCE = new VideoChatType();
    public VideoChatType() {
        super("VIDEO_CHAT", null);
    }
}
