package app.lens2;

// Moved out of OnErrorResumeObservable.java (stays on build/excluded.txt): its variant 2, which needs
// ResumeObserver, a class found nowhere. OnErrorResumeObservable keeps variants 0, 1 and the default;
// nothing makes a variant 2 (its one maker, MappedObservable2, passes 1).
public final class OnErrorResumeObservableMoved<T> {
    public final int variant = 2;
    public final Subscribable2<T> source = null;
    public final IoFunction<? super Throwable, ? extends Subscribable2<? extends T>> resumeFunction = null;
    public final boolean delayError = false;

    public void subscribeActual(LensObserver2<? super T> t) {
        switch (variant) {
            case 2: {
                ResumeObserver<T> parent = new ResumeObserver<T>(t, resumeFunction, delayError);
                source.subscribe(parent);
                break;
            }
        }
    }
}
