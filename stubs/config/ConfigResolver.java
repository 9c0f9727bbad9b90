// Stand-in for FirebaseApp (com.google.firebase:firebase-common), which no registry here serves,
// under the name the code gives it: the default app of the process with its application context.
// The real one is set up by FirebaseInitProvider at process start; this one takes the process's
// Application the first time it is asked for.
package config;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public final class ConfigResolver {
    private static ConfigResolver instance;

    public final Context context;

    private ConfigResolver(Context context) {
        this.context = context;
    }

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new ConfigResolver(application);
        }
        return instance;
    }

    public static ConfigResolver getApp() {
        return getInstance();
    }

    /** The real one fails once the app is deleted; this one is never deleted. */
    public void ensureInitialized() {
    }
}
