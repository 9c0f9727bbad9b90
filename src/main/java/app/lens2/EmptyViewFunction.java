/*
 * A one-argument Kotlin lambda that requires a non-null View argument and returns
 * EmptyObservable3.EMPTY without otherwise using the view.
 */
package app.lens2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class EmptyViewFunction extends Lambda implements ExtensionCallback {
    public static final EmptyViewFunction INSTANCE = new EmptyViewFunction();

    public EmptyViewFunction(){
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "");
        return EmptyObservable3.EMPTY;
    }
}
