// Stand-in for FirebasePerfUrlConnection (com.google.firebase:firebase-perf), which no registry here
// serves: the call the Firebase Performance plugin puts around URL.openConnection(). The real one
// wraps an HTTP connection so that its request is reported to Firebase; with no Firebase
// Performance in this build there is nowhere to report to, so the connection comes back as it is,
// as it would in a build without the plugin.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
