package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.TextureView;
import com.belrorix.camerakit.ImageProcessor;
import location.Session;
import java.util.Collections;
import java.util.Set;

/**
 * Connects the session's image processor output (preview mode) to a TextureView for as long as the
 * subscriber stays subscribed, then emits the view. DispatchCallback's kind 8, moved out with its
 * lines (its Config2 is the session, LensSession3; its Session.Value the session's processor).
 */
public final class PreviewOutputSource implements ObservableOnSubscribe {
  public final Object first;
  public final Object second;

  public PreviewOutputSource(LensSession3 config2, TextureView textureView) {
    super();
    this.first = config2;
    this.second = textureView;
  }

  @Override
  public void subscribe(ObservableEmitter emitter) {
        LensSession3 config2 = (LensSession3) this.first;
        TextureView texture = (TextureView) this.second;
        Caches.Bounded defaults = LensSession3.CACHE_POLICY;
        Intrinsics.checkNotNullParameter(config2, "$this_apply");
        Intrinsics.checkNotNullParameter(texture, "$view");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        Session.Listener value = (Session.Listener) config2.componentHolder.getValue();
        Set queue = Collections.emptySet();

        Intrinsics.checkNotNullExpressionValue(queue, "emptySet()");
        Intrinsics.checkNotNullParameter(value, "<this>");

        Disposable connectOutput = FlowUtilsKt.withTag(FlowUtilsKt.fromCloseable(
            new ConnectOutput(texture, value, queue, ImageProcessor.Output.OutputMode.PREVIEW)),
            "ImageProcessor#connectOutput");

        // The connection is handed to DisposableHelper.i before the texture is emitted. Its single onNext then
        // comes after that registration.
        SafeSubscriber subscriber = (SafeSubscriber) emitter;
        com.belrorix.camerakit.internal.DisposableHelper.set(subscriber, connectOutput);
        subscriber.onNext(texture);
  }
}
