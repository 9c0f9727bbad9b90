// Stand-in for the request failure of Play services cloud messaging
// (com.google.android.gms:play-services-cloud-messaging), which no registry here serves.
package com.google.android.gms.cloudmessaging;

/** Fails a request to the messaging service: its message and, where there is one, its cause. */
public final class zzq extends Exception {

    public zzq(String message, Throwable cause) {
        super(message, cause);
    }
}
