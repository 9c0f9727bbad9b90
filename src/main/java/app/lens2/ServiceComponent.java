/*
 * Interface of six no-argument accessors; implementing classes must supply every returned object.
 */
package app.lens2;

import android.content.Context;

public interface ServiceComponent {
    Observable<LensBaseState> b();

    NamedProject a();

    NotificationListener f();

    ExtensionCallback<Context, androidx.asynclayoutinflater.view.AsyncLayoutInflater> c();

    MarkerType g();

    Listener4 h();
}
