package app.lens2;

import android.view.View;

/**
 * Contract for binding a supplied view of a fixed View subtype.
 */
public interface ViewBinder3<T extends View> {
    void bind(T view);
}
