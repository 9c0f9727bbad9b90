// Stand-in for the request failure of Play services cloud messaging: the served
// play-services-cloud-messaging 17.0.0 holds this class, but not the constructor the copied IPC code calls.
package com.google.android.gms.cloudmessaging;

/** Fails a request to the messaging service: its message and, where there is one, its cause. */
public final class zzq extends Exception {

    public zzq(String message, Throwable cause) {
        super(message, cause);
    }
}
