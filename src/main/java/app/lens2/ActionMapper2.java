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
                    return new ShowAtPosition(actionShow.target, position);
                }
            default:
                {
                    ShowState2 actionShow = this.action;
                    ValuePair pair = (ValuePair) o;
                    Intrinsics.checkNotNullParameter(actionShow, "$actionShow");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$edits$action");
                    Edits edits = (Edits) pair.first;
                    return Intrinsics.areEqual((EditAction) pair.second, DefaultEditAction.INSTANCE) ? new EditsShown(actionShow.target, edits) : new EditsChanged(actionShow.target, edits);
                }
        }
    }

    public ActionMapper2(ShowState2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }
}
