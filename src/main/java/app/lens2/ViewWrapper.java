/*
 * ViewHolderBase over a view, passing null as the superclass's second argument.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewWrapper extends ViewHolderBase {
    public ViewWrapper(View view, int kind) {
        super(view, null);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
