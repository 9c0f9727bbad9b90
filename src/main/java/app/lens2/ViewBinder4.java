/*
 * Declares a single bind operation for a View of type T.
 */
package app.lens2;

import android.view.View;

public interface ViewBinder4<T extends View> {

    abstract void bind(T view);
}
