package app.lens2;

import android.content.Context;

public interface ServiceComponent {
    Observable<LensBaseState> b();

    NamedProject a();

    NotificationListener f();

    ExtensionCallback<Context, r.InflaterCallback> c();

    MarkerType g();

    Listener4 h();
}
