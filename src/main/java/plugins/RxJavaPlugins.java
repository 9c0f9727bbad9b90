package plugins;

import app.support.RxUtilsKt;

/**
 * The error hook of the reactive core: errors that no stream can take any more end here.
 */
public final class RxJavaPlugins {
    /**
     * The first commit's RxUtilsKt.reportUndeliverable, whose onErrorHandler is the one handler.
     */
    public static void onError(Throwable th2) {
        RxUtilsKt.reportUndeliverable(th2);
    }
}
