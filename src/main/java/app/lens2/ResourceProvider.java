/*
 * Remote asset transform that reuses the upstream's input consumer and exposes a single shared
 * output stream built from a task that is given this provider. mapAssetType converts asset types
 * from the internal enum by ordinal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import assets.AssetType;
import app.lens.tasks.LensTaskCallable;

public final class ResourceProvider implements CodecTransform {
  public final CodecTransform upstream;
  public final ValueConsumer<RemoteAssetAction> assets;
  public final Observable<RemoteAssetResult> state;
  public final MarkerOne resolver;
  public final Marker7 fileLoader;

  public final LensRepository settings;

  public ResourceProvider(
      CodecTransform upstream,
      LensRepository settings,
      MarkerOne resolver,
      Marker7 fileLoader) {
    this.upstream = upstream;
    this.settings = settings;
    this.resolver = resolver;
    this.fileLoader = fileLoader;
    // The upstream must also be an OutputHolder, and inputs go straight to it rather than through
    // this object.
    this.assets = ((OutputHolder) upstream).getInputs();

    LensTaskCallable task = new LensTaskCallable(this);
      // share() lets every subscriber to getOutputs use one run of the task.
      this.state = new DeferredObservable<>(task, 1).share();
  }

  @Override
  public ValueConsumer<RemoteAssetAction> getInputs() {
    return assets;
  }

  @Override
  public Observable<RemoteAssetResult> getOutputs() {
    return state;
  }

  public final AssetType mapAssetType(com.belrorix.camerakit.internal.AssetType assetType) {
    int ordinal = assetType.ordinal();
    AssetTypeBase mapped;
    // Ordinal 2 maps to FixedAssetType and ordinal 3 to DeviceDependentValue. Any other ordinal
    // throws an IllegalStateException that names the type.
    if (ordinal != 2) {
      if (ordinal != 3) {
        throw new IllegalStateException(Intrinsics.stringPlus("Unsupported asset type ", assetType));
      }
      mapped = DeviceDependentValue.INSTANCE;
    } else {
      mapped = FixedAssetType.INSTANCE;
    }
    return mapped;
  }
}
