/*
 * Base for named permission scopes, each holding a list of scope names. The static block gathers
 * the 15 singleton scopes into ALL_SCOPES in the order listed and also builds two smaller sets.
 * Both constructors ignore config and read the first name.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public abstract class PermissionScope {
    /**
     * Built once in the static block, so each listed subclass's INSTANCE must be available when
     * PermissionScope initializes.
     */
    public static final Set<PermissionScope> ALL_SCOPES;
    public static final Companion CONVERTER = new Companion();
    /**
     * At least one entry is needed, since both constructors call first on it.
     */
    public final List<String> names;

    static {
        ALL_SCOPES = FlowUtilsKt.linkedSetOf(new PermissionScope[]{LiveCameraMode.INSTANCE, PreviewLensState.INSTANCE, LensGroupNames.INSTANCE, PreviewKeys.INSTANCE, PreviewLensSource.INSTANCE, MemoriesCategory.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE, ExtraScope.INSTANCE, AdToLensState.instance, StoryReplyState.INSTANCE, Snap3dMode.INSTANCE, NewportMode.INSTANCE, CreativeCategory.CREATIVE, SpectaclesRealtime.INSTANCE});
        FlowUtilsKt.setOf(new PermissionScope[]{LiveCameraMode.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE, AdToLensState.instance, Snap3dMode.INSTANCE, NewportMode.INSTANCE, CreativeCategory.CREATIVE, PreviewLensState.INSTANCE, LensGroupNames.INSTANCE, PreviewKeys.INSTANCE, PreviewLensSource.INSTANCE});
        FlowUtilsKt.setOf(new PermissionScope[]{LiveCameraMode.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE});
    }

    public PermissionScope(String scopeName, AbstractOptions3 config) {
        super();
        // A single name is wrapped in a one-element list.
        List list = CollectionsKt.listOf(scopeName);
        this.names = list;
        String firstName = CollectionsKt.first(this.names);

    }

    public PermissionScope(List scopeNames, AbstractOptions3 config) {
        super();
        this.names = scopeNames;
        // The caller's list is stored as given; an empty list makes first throw
        // NoSuchElementException.
        String firstName = (String) CollectionsKt.first(scopeNames);

    }

    /** PermissionScope's companion (HttpFetcher's variant 7, moved out). */
    public static final class Companion {
    }
}
