package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SelectMediaReducer extends RenderableLambda implements BinaryFunction {

    public static final SelectMediaReducer INSTANCE = new SelectMediaReducer();

    public SelectMediaReducer() {
        super(2);
    }

    @Override // app.lens2.BinaryFunction
    public Object reduce(Object arg1, Object arg2) {
        Signal $this$execute = (Signal) arg1;
        MediaSelection action = (MediaSelection) arg2;
        CacheBase2 selectedMediaId;
        if (Intrinsics.areEqual(action.mediaId, UnknownState.INSTANCE) && (!$this$execute.medias.isEmpty())) {
            selectedMediaId = kotlin.collections.CollectionsKt.first($this$execute.medias).getId();
        } else {
            selectedMediaId = action.mediaId;
        }
        Intrinsics.checkNotNull($this$execute, "result");
        LensId lensId = $this$execute.lensId;
        List<MediaItem> medias = $this$execute.medias;
        boolean flag = $this$execute.flag;
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(selectedMediaId, "selectedMediaId");
        Intrinsics.checkNotNullParameter(medias, "medias");
        return new Signal(lensId, selectedMediaId, medias, flag);
    }
}
