/*
 * Accepts only gRPC StatusRuntimeExceptions whose status code value is in
 * RetryCodes.RETRYABLE_CODES; every other throwable fails.
 */
package app.lens2;

import io.grpc.StatusRuntimeException;

public final class KnownErrorFilter implements ErrorPredicate {
    @Override
    public boolean test(Throwable th) {
        if ((th instanceof StatusRuntimeException) && RetryCodes.RETRYABLE_CODES.contains(((StatusRuntimeException) th).getStatus().getCode().value())) {
            return true;
        }
        return false;
    }
}
