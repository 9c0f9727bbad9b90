package app.lens2;

import common.ReactiveUtilsKt;

import java.util.List;
import java.util.Set;

public abstract class PermissionScope {
    public static final Set<PermissionScope> ALL_SCOPES;
    public static final HttpFetcher CONVERTER = new HttpFetcher(7);
    public final List<String> names;

    static {
        ALL_SCOPES = FlowUtilsKt.linkedSetOf(new PermissionScope[]{LiveCameraMode.INSTANCE, PreviewLensState.INSTANCE, LensGroupNames.INSTANCE, PreviewKeys.INSTANCE, PreviewLensSource.INSTANCE, MemoriesCategory.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE, ExtraScope.INSTANCE, AdToLensState.instance, StoryReplyState.INSTANCE, Snap3dMode.INSTANCE, NewportMode.INSTANCE, CreativeCategory.CREATIVE, SpectaclesRealtime.INSTANCE});
        FlowUtilsKt.setOf(new PermissionScope[]{LiveCameraMode.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE, AdToLensState.instance, Snap3dMode.INSTANCE, NewportMode.INSTANCE, CreativeCategory.CREATIVE, PreviewLensState.INSTANCE, LensGroupNames.INSTANCE, PreviewKeys.INSTANCE, PreviewLensSource.INSTANCE});
        FlowUtilsKt.setOf(new PermissionScope[]{LiveCameraMode.INSTANCE, VideoChatType.INSTANCE, ReplyCameraAction.INSTANCE});
    }

    public PermissionScope(String scopeName, AbstractOptions3 config) {
        super();
        List list = ReactiveUtilsKt.singletonListOf(scopeName);
        this.names = list;
        String firstName = ag2.d0(this.names);

    }

    public PermissionScope(List scopeNames, AbstractOptions3 config) {
        super();
        this.names = scopeNames;
        String firstName = (String) ag2.d0(scopeNames);

    }

}
