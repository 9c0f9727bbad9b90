/*
 * Shared one-argument callback that requires a non-null View, otherwise ignores it, and always
 * returns the shared EmptyObservable3.EMPTY.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewBinder5 extends Lambda implements ExtensionCallback {
    public static final ViewBinder5 instance = new ViewBinder5();

    public ViewBinder5() {
        super(1);
    }

    @Override // app.lens2.ExtensionCallback
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "");
        return EmptyObservable3.EMPTY;
    }
}
