/*
 * Supplies a layout resource id and binds data into a view of type T.
 */
package app.lens2;

import android.view.View;

public interface ViewBinder<T extends View> {
    int getLayoutId();

    void bind(T t);
}
