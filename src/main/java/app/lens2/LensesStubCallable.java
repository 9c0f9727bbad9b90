package app.lens2;

import java.util.concurrent.Callable;

/** Builds the lens service's blocking stub on the repository's channel (DeferredTaskCallable's type 2). */
public final class LensesStubCallable implements Callable<ScopedRequest> {
  public final Object value;

  public LensesStubCallable(GrpcLensRepository lensesClient) {
    this.value = lensesClient;
  }

  @Override
  public ScopedRequest call() {
    return BlockingBuilder.subscribeBlocking(new LensesStubFactory(), ((GrpcLensRepository) value).channel);
  }
}
