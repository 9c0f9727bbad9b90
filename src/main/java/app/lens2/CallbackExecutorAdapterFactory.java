/*
 * Creates call adapters only for return types whose raw type is CloneableCall, pairing the
 * factory's callback executor with the call's response type; any other return type gets null.
 */
package app.lens2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * An {@link AdapterFactory} for parameterized {@link CloneableCall} return types that holds a callback {@link Executor}.
 */
public final class CallbackExecutorAdapterFactory extends AdapterFactory2 {
  /**
   * Kept public so the adapter built below can reach the executor through the factory reference it
   * receives.
   */
  public final Executor callbackExecutor;

  public CallbackExecutorAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  public CallAdapter<?, ?> createAdapter(
      Type returnType, Annotation[] annotations, RestClient client) {
    if (com.belrorix.camerakit.internal.TypeUtils.getRawType(returnType) != CloneableCall.class) {
      return null;
    }
    // A raw CloneableCall carries no element type, so it fails with an exception instead of being
    // declined with null.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized" + " as Call<Foo> or Call<? extends Foo>");
    }
    // Takes the upper bound of the first type argument, so Call<? extends Foo> yields Foo as the
    // response type.
    final Type responseType = com.belrorix.camerakit.internal.TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

    return new ExecutorCallAdapter(this, responseType);
  }
}
