/*
 * A request that waits for a reply: it passes 1 to the base constructor and completes with the
 * reply's "data" bundle, or Bundle.EMPTY when that entry is missing.
 */
package app.tasks;

import android.os.Bundle;

public final class DataRequest extends IpcRequest<Bundle> {

    public DataRequest(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        finish(bundle2 != null ? bundle2 : Bundle.EMPTY);
    }
}
