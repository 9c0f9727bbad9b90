package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import io.grpc.Status;

import com.belrorix.camerakit.UnauthorizedApplicationException;

/**
 * Handed every status a lens service call closes with (ContextInterceptor): a call refused as
 * unauthenticated or permission denied reports the application as unauthorized to the session's
 * error handler.
 */
public final class UnauthorizedCallCallback implements ExtensionCallback<Status, UnitValue> {

  public final Object first;
  public final Object second;

  public UnauthorizedCallCallback(ValueConsumer<Throwable> listener, SessionContext session) {
    first = listener;
    second = session;
  }

  @Override
  public UnitValue invoke(Status o) {
    Status status = (Status) o;
    Intrinsics.checkNotNullParameter(status, "status");
    Status.Code code = status.getCode();
    if (code == Status.PERMISSION_DENIED.getCode() || code == Status.UNAUTHENTICATED.getCode()) {
      ValueConsumer<Throwable> listener = (ValueConsumer<Throwable>) this.first;
      ApplicationInfo2 identity = ((SessionContext) this.second).config;
      listener.accept(
          new UnauthorizedApplicationException(identity.applicationId, identity.packageName));
    }
    return UnitValue.INSTANCE;
  }
}
