/*
 * Telephony listener that keeps a network status manager's checking flag in step with the service
 * state, with callbacks delivered on the given executor.
 */
package app.lens2;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.NetworkStatusManager;

import java.util.concurrent.Executor;

public class NetworkStateListener extends PhoneStateListener {

    public final NetworkStatusManager statusManager;

    public NetworkStateListener(NetworkStatusManager statusManager, Executor executor){
        super(executor);
        this.statusManager = statusManager;
    }
    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        NetworkStatusManager statusManager = this.statusManager;
        // A null state leaves the flag as it was; otherwise the flag is true only while the
        // state's text contains nrState=CONNECTED, and both values are logged.
        if (serviceState != null) {
            statusManager.checking = serviceState.toString().contains("nrState=CONNECTED");
            Object[] logArgs = {serviceState.toString(), statusManager.checking};
            CameraLogger.INSTANCE.debug("NetworkStatusManager", logArgs);
        }
    }
}
