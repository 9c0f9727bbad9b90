package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollPositionFunction implements IoFunction {
    public final int kind;
    public final LinearLayoutManager manager;

    public ScrollPositionFunction(LinearLayoutManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object event) {
        switch (this.kind) {
            case 0:
                LinearLayoutManager manager1 = this.manager;
                RecyclerViewScrollEvent scrollEvent1 = (RecyclerViewScrollEvent) event;
                Intrinsics.checkNotNullParameter(manager1, "$manager");
                Intrinsics.checkNotNullParameter(scrollEvent1, "");
                return manager1.X0();
            default:
                LinearLayoutManager manager2 = this.manager;
                RecyclerViewScrollEvent scrollEvent2 = (RecyclerViewScrollEvent) event;
                Intrinsics.checkNotNullParameter(manager2, "$manager");
                Intrinsics.checkNotNullParameter(scrollEvent2, "");

                View view = manager2.Z0(manager2.x() - 1, -1, true, false);
                return view != null ? manager2.Q(view) : -1;
        }
    }
}
