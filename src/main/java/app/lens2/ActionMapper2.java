/*
 * Maps stream values into show events, and the mode set at construction picks the branch. Mode 0
 * takes a Float position and pairs it with the held state's video URI in a PositionSelectedEvent.
 * Any other mode takes a pair of edits and an action.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper2 implements MapFunction {
    public final int mode;
    public final ShowState2 action;

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                {
                    ShowState2 actionShow = this.action;
                    Float position = (Float) o;
                    Intrinsics.checkNotNullParameter(actionShow, "$actionShow");
                    Intrinsics.checkNotNullParameter(position, "position");
                    return new PositionSelectedEvent(actionShow.videoUri, position);
                }
            default:
                {
                    ShowState2 actionShow = this.action;
                    kotlin.Pair pair = (kotlin.Pair) o;
                    Intrinsics.checkNotNullParameter(actionShow, "$actionShow");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$edits$action");
                    Edits edits = (Edits) pair.getFirst();
                    // When the action equals DefaultEditAction.INSTANCE, the edits are reported as
                    // a ShownState5. Any other action yields VideoEditsUpdated for the same URI.
                    return Intrinsics.areEqual((AbstractHolder4) pair.getSecond(), DefaultEditAction.INSTANCE) ? new ShownState5(actionShow.videoUri, edits) : new VideoEditsUpdated(actionShow.videoUri, edits);
                }
        }
    }

    public ActionMapper2(ShowState2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }
}
