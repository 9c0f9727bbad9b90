/*
 * A one-way request: it passes 2 to the base constructor, and the reply only has to acknowledge
 * it.
 */
package app.tasks;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class OneWayRequest extends IpcRequest<Void> {

    public OneWayRequest(int i, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A reply whose "ack" is false or absent fails the request instead of completing it.
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new zzq("Invalid response to one way request", null));
        }
    }
}
