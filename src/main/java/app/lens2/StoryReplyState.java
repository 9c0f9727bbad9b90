/*
 * A singleton permission scope whose base receives the name STORY_REPLY and null.
 */
package app.lens2;

public final class StoryReplyState extends PermissionScope {
    public static final StoryReplyState INSTANCE = new StoryReplyState();

    public StoryReplyState() {
        super("STORY_REPLY", null);
    }
}
