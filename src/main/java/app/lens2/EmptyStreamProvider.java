/*
 * Singleton ImageResultListener with no real streams. Each getter first notifies
 * StreamProviderHooks, then returns the shared EMPTY_CONSUMER or EmptyObservable3.EMPTY, cast to
 * the generic types the interface declares.
 */
package app.lens2;

public final class EmptyStreamProvider implements ImageResultListener {
   public static final EmptyStreamProvider INSTANCE = new EmptyStreamProvider();

   @Override
   public ValueConsumer<CertificateChecker> getInputs() {
      StreamProviderHooks.onInputs(this);
      return (ValueConsumer<CertificateChecker>) (ValueConsumer) Functions.EMPTY_CONSUMER;
   }

   @Override
   public Observable<BaseMarker> getOutputs() {
      StreamProviderHooks.onOutputs(this);
      return (Observable<BaseMarker>)(Observable)EmptyObservable3.EMPTY;
   }
}
