package app.lens2;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

/**
 * The locked views' click events. Kinds 0 and 2 map the view's attachment to its clicks; kinds 1
 * and 3 map a click to the event for the view's lens (UnlockClicked from the button,
 * LockedCtaClicked from the CTA's button), or to nothing while the view has no lens.
 */
public final class ViewLambdas implements IoFunction<Object, Observable<?>> {
    public final int kind;
    public final Object target;

    public ViewLambdas(DefaultLockedButtonView view) {
        this(0, view);
    }

    public ViewLambdas(DefaultLockedCtaView view) {
        this(2, view);
    }

    public ViewLambdas(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Observable<?> apply2(Object input) {
        switch (this.kind) {
            case 0:
                return new ViewEventStream((DefaultLockedButtonView) this.target, 0).switchMap(new ViewLambdas(1, this.target));
            case 1: {
                LensId lens = ((DefaultLockedButtonView) this.target).lens;
                return lens != null ? new ScalarSingle<>(new UnlockClicked(lens)) : EmptyObservable3.EMPTY;
            }
            case 2: {
                DefaultLockedCtaView view = (DefaultLockedCtaView) this.target;
                return new ViewEventStream(view.titleView, 0).switchMap(new ViewLambdas(3, view));
            }
            default: {
                LensId lens = ((DefaultLockedCtaView) this.target).lens;
                return lens != null ? new ScalarSingle<>(new LockedCtaClicked(lens)) : EmptyObservable3.EMPTY;
            }
        }
    }
}
