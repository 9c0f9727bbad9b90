// Missing from the first commit; BaseMediaSource needs it: the entry it adds to its MediaEventDispatcher's
// listener list (which the dispatcher reads as ListenerEntry), with the callback under the name `listener`
// that removeEventListener compares.
package app.lens2;

import android.os.Handler;

public final class HandlerListenerPair extends ListenerEntry {
    public final RequestCallback listener;

    public HandlerListenerPair(Handler handler, RequestCallback listener) {
        super(handler, listener);
        this.listener = listener;
    }
}
