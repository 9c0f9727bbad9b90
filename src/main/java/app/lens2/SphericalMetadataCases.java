package app.lens2;
// Moved out of SphericalMetadata.java (stays on build/excluded.txt): five lines of its static initializer, which
// set up lazy tables that nothing reads (R8 dropped the fields; lazy does not run its initializer). Their lambdas
// LFunctionWrapper, TokenProvider, TokenClassifier, AtomSupplier and AudioLoudnessFormat are found nowhere.
// The original class header is kept below as it was.

public final class SphericalMetadata {

  static {

    com.belrorix.camerakit.internal.MediaUtils.lazy(LFunctionWrapper.INSTANCE);

    com.belrorix.camerakit.internal.MediaUtils.lazy(TokenProvider.INSTANCE);

    com.belrorix.camerakit.internal.MediaUtils.lazy(TokenClassifier.INSTANCE);


    com.belrorix.camerakit.internal.MediaUtils.lazy(AtomSupplier.INSTANCE);

    com.belrorix.camerakit.internal.MediaUtils.lazy(AudioLoudnessFormat.INSTANCE);
  }
}
