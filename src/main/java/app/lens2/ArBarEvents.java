package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.lenses.camera.arbar.DefaultArBarItemView;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;
import com.belrorix.lenses.camera.arbar.NgsArBarView;

/**
 * The AR bars' click events, built lazily by the views: each item's clicks mapped to its event and
 * merged (task 23, DefaultArBarView; task 24, NgsArBarView). MultiTask's cases 23 and 24, moved
 * out with their lines.
 */
public final class ArBarEvents implements ValueSupplier4<Observable<ConfigBase>> {
    public final int taskId;
    public final Object target;

    public ArBarEvents(DefaultArBarView view) {
        this.taskId = 23;
        this.target = view;
    }

    public ArBarEvents(NgsArBarView view) {
        this.taskId = 24;
        this.target = view;
    }

    @Override
    public Observable<ConfigBase> getValue2() {
        switch (this.taskId) {
            case 23:
                {
                    DefaultArBarItemView scan = ((DefaultArBarView) this.target).scanItem;
                    // A null view field reaches throw null, which raises NullPointerException.
                    // This stream can only be built once all four bar items are bound.
                    if (scan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scan");
                        throw null;
                    }
                    Observable scanClicks = new ViewEventStream(scan, 0).r0(ArBarClickMapper.SCAN);
                    DefaultArBarItemView lenses = ((DefaultArBarView) this.target).lensesItem;
                    if (lenses == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lenses");
                        throw null;
                    }
                    Observable lensesClicks = new ViewEventStream(lenses, 0).r0(ArBarClickMapper.LENSES);
                    DefaultArBarItemView explorer = ((DefaultArBarView) this.target).explorerItem;
                    if (explorer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("explorer");
                        throw null;
                    }
                    Observable explorerClicks = new ViewEventStream(explorer, 0).r0(ArBarClickMapper.EXPLORER);
                    DefaultArBarItemView create = ((DefaultArBarView) this.target).createItem;
                    if (create == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("create");
                        throw null;
                    }
                    // The 4 equals the number of click streams in this array.
                    return Observable.I(new Subscribable2[]{scanClicks, lensesClicks, explorerClicks, new ViewEventStream(create, 0).r0(ArBarClickMapper.CREATE)})
                            .x((IoFunction) Functions.IDENTITY, false, 4, Flowable.BUFFER_SIZE);
                }
            default:
                {
                    // Five slots, one per control. The 5 passed to x below must stay equal to this
                    // length.
                    Subscribable2[] clicks = new Subscribable2[5];
                    TextView scan = ((NgsArBarView) this.target).scanButton;
                    if (scan == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scan");
                        throw null;
                    }
                    clicks[0] = new ViewEventStream(scan, 0).r0(ArBarClickMapper.SCAN);
                    TextView browse = ((NgsArBarView) this.target).browseButton;
                    if (browse == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("browse");
                        throw null;
                    }
                    clicks[1] = new ViewEventStream(browse, 0).r0(ArBarClickMapper.LENSES);
                    TextView explorer = ((NgsArBarView) this.target).explorerButton;
                    if (explorer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("explorer");
                        throw null;
                    }
                    clicks[2] = new ViewEventStream(explorer, 0).r0(ArBarClickMapper.EXPLORER);
                    TextView create = ((NgsArBarView) this.target).createButton;
                    if (create == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("create");
                        throw null;
                    }
                    Observable createClicks = new ViewEventStream(create, 0);
                    NgsArBarView view = (NgsArBarView) this.target;
                    // Create clicks go through a lambda bound to this view, not a shared mapper
                    // like the other four.
                    clicks[3] = createClicks.r0(new ArBarClickMapper(view));
                    AppCompatImageView close = ((NgsArBarView) this.target).closeButton;
                    if (close == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("close");
                        throw null;
                    }
                    clicks[4] = new ViewEventStream(close, 0).r0(ArBarClickMapper.CLOSE);
                    return Observable.I(clicks).x((IoFunction) Functions.IDENTITY, false, 5, Flowable.BUFFER_SIZE);
                }
        }
    }
}
