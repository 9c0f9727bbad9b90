/*
 * A broadcast receiver that, on each non-sticky broadcast, walks weakly held TransferState objects
 * and refreshes their network-dependent bandwidth state. For each live state it reads the current
 * network type from that state's context. When the type changed to a connected type, it resets the
 * estimate to that type's initial value, records a sample for the elapsed window, and clears the
 * byte counters and the sorted sample window. Dead references are pruned before each pass, and
 * onReceive is synchronized, so passes never overlap.
 */
package app.lens2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import shared.SystemClockSource;

public class LensStateReceiver extends BroadcastReceiver {
    public static LensStateReceiver instance;

    public final Handler handler;
    public final ArrayList<WeakReference<TransferState>> receivers;

    public LensStateReceiver() {
        this.handler = new Handler(Looper.getMainLooper());
        this.receivers = new ArrayList<WeakReference<TransferState>>();
    }

    public final void updateLensState(TransferState state) {
        Map estimates = TransferState.INITIAL_ESTIMATES;
        synchronized (state) {
            Context context = state.context;
            int networkType;
            if (context == null) {
                // A state without a context gets type 0.
                networkType = 0;
            } else {
                networkType = NetworkTypes.getNetworkType(context);
            }
            if (state.networkType != networkType) {
                state.networkType = networkType;
                // offline (0), unknown (1) and 8 keep the previous estimate
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    state.bandwidthEstimate = state.initialEstimateFor(networkType);
                    Objects.requireNonNull((SystemClockSource) state.clock);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The sample duration counts from startTimeMs only while transfers are active;
                    // for example, a start at 1000 ms, now 4500 ms and one active transfer give
                    // 3500 ms, while no active transfers give 0.
                    state.recordSample(state.activeTransfers > 0 ? (int) (elapsedRealtime - state.startTimeMs) : 0, state.pendingBytes, state.bandwidthEstimate);
                    // Restarts the measurement window at the switch, so bytes counted on the old
                    // network are not carried into the new one.
                    state.startTimeMs = elapsedRealtime;
                    state.pendingBytes = 0L;
                    state.totalBytes = 0L;
                    state.elapsedMs = 0L;
                    SortedBuffer buffer = state.window;
                    // Empties the sample window: lastIndex -1 together with a zero sum and a zero
                    // sum of squares marks it as holding no samples.
                    buffer.overflow.clear();
                    buffer.lastIndex = -1;
                    buffer.sum = 0;
                    buffer.sumOfSquares = 0;
                }
            }
        }
    }

    public final void pruneDeadReceivers() {
        int i;
        // Iterates backwards, so removing index i does not shift entries that have not yet been
        // visited.
        for(i = this.receivers.size() - 1; i >= 0; --i) {
            if(this.receivers.get(i).get() == null) {
                this.receivers.remove(i);
            }
        }
    }

    @Override  // android.content.BroadcastReceiver
    public synchronized void onReceive(Context context, Intent intent) {
        // Skips the sticky broadcast replayed at registration, so only broadcasts received after
        // that trigger updates.
        if (this.isInitialStickyBroadcast()) {
            return;
        }
        this.pruneDeadReceivers();
        int i;
        for(i = 0; i < this.receivers.size(); ++i) {
            TransferState estimator = this.receivers.get(i).get();
            if(estimator != null) {
                this.updateLensState(estimator);
            }
        }
    }
}
