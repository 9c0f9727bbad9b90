/*
 * Cancellation hook that, when cancel runs, pushes a hiding, idle or cancel value into one of
 * eight kinds of target. Each constructor records its target's type in kind, and cancel casts view
 * back to that type before sending the matching value. Most targets get a hidden value built with
 * true; a FrameSource3 gets IdleState6.INSTANCE, an OutputProvider gets HiddenStatus(false, 1),
 * and a LensEventSource gets a CancelEvent. Only the LensEventSource case also disposes the
 * target, and only when it implements Disposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewCancelListener implements Cancelable {

    public final Object view;
    /**
     * Set only by the constructors: 0 TypedConsumer2, 1 StateViewConsumer, 2 LensViewConsumer, 3
     * LensEventSource, 4 FrameSource3, 5 OutputProvider, 6 ResultConsumer, 7 RenderResultStream.
     * It must match view's runtime type, because cancel casts on it.
     */
    public final int kind;

    public ViewCancelListener(LensViewConsumer view) {
        kind = 2;
        this.view = view;
    }

    public ViewCancelListener(RenderResultStream view) {
        kind = 7;
        this.view = view;
    }

    public ViewCancelListener(LensEventSource view) {
        kind = 3;
        this.view = view;
    }
    public ViewCancelListener(ResultConsumer view) {
        kind = 6;
        this.view = view;
    }
    public ViewCancelListener(TypedConsumer2 view) {
        kind = 0;
        this.view = view;
    }

    public ViewCancelListener(FrameSource3 view) {
        kind = 4;
        this.view = view;
    }
    public ViewCancelListener(OutputProvider view) {
        kind = 5;
        this.view = view;
    }
    public ViewCancelListener(StateViewConsumer view) {
        kind = 1;
        this.view = view;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                var view1 = (TypedConsumer2)view;
                // A null view passes the cast above and throws at this check instead.
                Intrinsics.checkNotNullParameter(view1, "$view");
                view1.accept(new HiddenFlag(true));
                break;
            case 1:
                var view2 = (StateViewConsumer)view;
                Intrinsics.checkNotNullParameter(view2, "$view");
                view2.accept(new HiddenState5(true));
                break;
            case 2:
                var lensView = (LensViewConsumer)view;
                Intrinsics.checkNotNullParameter(lensView, "$view");
                lensView.accept(new HiddenLens(true));
                break;
            case 3:
                var view4 = (LensEventSource)view;
                Intrinsics.checkNotNullParameter(view4, "$view");
                view4.accept(new CancelEvent());
                // The cancel event is delivered before disposal, so the target still receives it.
                if (view4 instanceof Disposable) {
                    ((Disposable)view4).dispose();
                }
                break;
            case 4:
                var view6 = (FrameSource3)view;
                Intrinsics.checkNotNullParameter(view6, "$view");
                view6.accept(IdleState6.INSTANCE);
                break;
            case 5:
                var view7 = (OutputProvider)view;
                Intrinsics.checkNotNullParameter(view7, "$view");
                view7.accept(new HiddenStatus(false, 1));

                break;
            case 6:
                var view5 = (ResultConsumer)view;
                Intrinsics.checkNotNullParameter(view5, "$view");
                view5.accept(new HiddenState(true));
                break;
            case 7:

                var view3 = (RenderResultStream)view;
                Intrinsics.checkNotNullParameter(view3, "$view");
                view3.accept(new HiddenState3(true));

        }
    }
}
