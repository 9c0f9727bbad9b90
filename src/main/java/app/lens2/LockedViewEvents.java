package app.lens2;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

/**
 * The events of the locked lens button (task 27) and of the locked lens CTA (task 28), built
 * lazily by the views; MultiTask's cases 27 and 28, moved out with their lines.
 */
public final class LockedViewEvents implements ValueSupplier4 {
    public final int taskId;
    public final Object target;

    public LockedViewEvents(DefaultLockedButtonView view) {
        this.taskId = 27;
        this.target = view;
    }

    public LockedViewEvents(DefaultLockedCtaView view) {
        this.taskId = 28;
        this.target = view;
    }

    @Override
    public Object getValue2() {
        switch (this.taskId) {
            case 27:
                {
                    // Cases 27 and 28 both start from the view's own attachment events. Only 27
                    // also runs the results through ViewCallbacks.
                    Observable attachments = new ViewAttachObservable((DefaultLockedButtonView) this.target, true);
                    DefaultLockedButtonView view = (DefaultLockedButtonView) this.target;
                    Observable mapped = attachments.switchMap(new ViewLambdas(view));
                    DefaultLockedButtonView view1 = (DefaultLockedButtonView) this.target;
                    ViewCallbacks callback = new ViewCallbacks(view1);
                    ValueConsumer<Object> ignoreConsumer = Functions.EMPTY_CONSUMER;
                    Action ignoreAction = Functions.EMPTY_ACTION;
                    return mapped.doOnEach(callback, ignoreConsumer, ignoreAction, ignoreAction).publish().refCount();
                }
            default:
                {
                    Observable attachments = new ViewAttachObservable((DefaultLockedCtaView) this.target, true);
                    DefaultLockedCtaView view = (DefaultLockedCtaView) this.target;
                    return attachments.switchMap(new ViewLambdas(view)).publish().refCount();
                }
        }
    }
}
