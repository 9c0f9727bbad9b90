package app.lens2;

import android.os.Build;
import java.util.concurrent.Executor;

/**
 * The platform's REST defaults: the executor callbacks run on (none off Android) and the call
 * adapter factory added after the configured ones. INSTANCE is the one for the running platform.
 */
public class ExecutorFactory {
    public static final ExecutorFactory INSTANCE = findPlatform();

    private static ExecutorFactory findPlatform() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new ExecutorProvider();
            }
        } catch (ClassNotFoundException ignored) {
        }
        return new ExecutorFactory();
    }

    public Executor createExecutor() {
        return null;
    }

    public AdapterFactory2 createCallAdapterFactory(Executor executor) {
        if (executor != null) {
            return new CallbackExecutorAdapterFactory(executor);
        }
        return CallAdapterFactory.INSTANCE;
    }
}
