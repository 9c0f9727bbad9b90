/*
 * Reducer that combines a MediaSelectionResult with a SelectMediaState and returns a new result.
 * The new result copies lensId, medias and flag from the old one and chooses selectedMediaId. When
 * the action's mediaId equals UnknownState.INSTANCE and medias is non-empty, the first media's
 * source is chosen. Otherwise the action's mediaId is kept, including UnknownState when the list
 * is empty.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SelectMediaReducer extends RenderableLambda implements BinaryFunction {

    public static final SelectMediaReducer INSTANCE = new SelectMediaReducer();

    public SelectMediaReducer() {
        super(2);
    }

    @Override // app.lens2.BinaryFunction
    public Object apply(Object arg1, Object arg2) {
        MediaSelectionResult $this$execute = (MediaSelectionResult) arg1;
        SelectMediaState action = (SelectMediaState) arg2;
        CacheBase2 selectedMediaId;
        // For example, an unknown action id with medias [a, b] selects a's source, while a
        // concrete id is passed through unchanged.
        if (Intrinsics.areEqual(action.mediaId, UnknownState.INSTANCE) && (!$this$execute.medias.isEmpty())) {
            selectedMediaId = kotlin.collections.CollectionsKt.first($this$execute.medias).getSource();
        } else {
            selectedMediaId = action.mediaId;
        }
        Intrinsics.checkNotNull($this$execute, "result");
        LensId lensId = $this$execute.lensId;
        List<ScreenSourceFactory> medias = $this$execute.medias;
        boolean flag = $this$execute.flag;
        // Each new field must be non-null; checkNotNullParameter throws before the result is
        // built.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(selectedMediaId, "selectedMediaId");
        Intrinsics.checkNotNullParameter(medias, "medias");
        return new MediaSelectionResult(lensId, selectedMediaId, medias, flag);
    }
}
