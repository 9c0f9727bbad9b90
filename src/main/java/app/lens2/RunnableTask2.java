/*
 * Action that completes its target when run. The constructor used fixes the variant, 0 for a
 * LensObserver2 and 1 for a Subscriber2, and run casts the target back to that type before calling
 * onComplete.
 */
package app.lens2;

public final class RunnableTask2<T> implements Action {
    public final Object target;
    // 0: target is a LensObserver2, otherwise a Subscriber2
    public final int variant;

    public RunnableTask2(Subscriber2 target2) {
        this.variant = 1;
        this.target = target2;
    }

    @Override
    public void run() {
        // The variant is only set by the constructors together with the target, so each cast
        // matches the stored object.
        switch (this.variant) {
            case 0:
                ((LensObserver2) this.target).onComplete();
                return;
            default:
                ((Subscriber2) this.target).onComplete();
                return;
        }
    }

    public RunnableTask2(LensObserver2 target2) {
        this.variant = 0;
        this.target = target2;
    }
}
