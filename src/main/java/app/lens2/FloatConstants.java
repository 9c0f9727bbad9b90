/*
 * Holds EMPTY_PROGRESS, a Flowable<Float> view of EmptyCallable.EMPTY_INSTANCE.
 */
package app.lens2;

public abstract class FloatConstants {
    public static final Flowable<Float> EMPTY_PROGRESS;

    static {
        int defaultSize = Flowable.u;
        // The raw Flowable cast in between lets the unchecked retyping compile.
        EMPTY_PROGRESS = (Flowable<Float>) (Flowable) EmptyCallable.EMPTY_INSTANCE;
    }
}
