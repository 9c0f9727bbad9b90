package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

// All its kinds but 2, with their constructors, the other interface methods and the imports only they
// use were moved, with their lines, to LoaderCases.java (stays on build/excluded.txt): each needs
// classes found nowhere or out of the build. This file keeps kind 2, ViewBinder2's loader (a view group
// to the stream of the view bound in it); its apply is IoFunction.apply2 here, what Observable.x0
// (switchMap) takes. It reads ParentViewBinder as ViewBinder2, CreateCallbacks as CallbackDispatcher
// (kind 22, the same view group and binder) and CreateObservable as SourceObservable2 (as
// MultiFunction2 kind 26 does). Move a kind back with its constructor.

/**
 * Shared implementation of many small callbacks; {@link #kind} selects which one an instance is
 * and {@link #target} holds the object it works on.
 */
public final class Loader implements IoFunction {
    /**
     * Fixed by the constructor; apply2 switches on it and casts target to the type of that kind.
     */
    public final int kind;
    public final Object target;

    /**
     * Single-argument mapping for the kind chosen at construction. Each branch checks the captured
     * target and the argument for null before using them.
     */
    @Override
    public Object apply2(Object o) {
        int kind = this.kind;
        switch (kind) {
            case 2:
                {
                    ViewBinder2 binder = (ViewBinder2) this.target;
                    ViewGroup group = (ViewGroup) o;
                    Intrinsics.checkNotNullParameter(binder, "this$0");
                    Intrinsics.checkNotNullParameter(group, "viewParent");
                    CallbackDispatcher callbacks = new CallbackDispatcher(group, binder);
                    return new SourceObservable2<>(callbacks);
                }
            // The other kinds were moved with their lines to LoaderCases.java.
            default:
                throw new IllegalStateException("Loader kind " + kind);
        }
    }

    public Loader(ViewBinder2 target) {
        kind = 2;
        this.target = target;
    }
}
