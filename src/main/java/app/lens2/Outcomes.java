package app.lens2;

import com.belrorix.camerakit.internal.RendererException;
import com.belrorix.camerakit.internal.RendererFailureException;
import com.looksery.sdk.exception.LookserySdkException;

/**
 * Turns an exception raised in the lens engine's native code into the failure its handlers receive
 * (NativeExceptionForwarder hands it to EventListener.onEvent). The exception's name and message go
 * into the LensExceptionInfo; the exception carries no lens ids, so the failure names no lens.
 */
public final class Outcomes {
    private Outcomes() {
    }

    public static RendererException failure(LookserySdkException exception) {
        LensExceptionInfo info = new LensExceptionInfo(exception.getExceptionName(), exception.getMessage(), null, null, null);
        return new RendererFailureException(exception, info);
    }
}
