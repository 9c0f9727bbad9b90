// Missing from the first commit; MediaEventDispatcher needs it: one listener of a media source's events,
// the handler its callbacks are posted to and the callback (every notify method reads these two).
package app.lens2;

import android.os.Handler;

public class ListenerEntry {
    public final Handler handler;
    public final RequestCallback callback;

    public ListenerEntry(Handler handler, RequestCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
