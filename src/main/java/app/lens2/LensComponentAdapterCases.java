package app.lens2;

// Moved out of LensComponentAdapter.java (stays on build/excluded.txt): invoke's kind 12 (the audio
// component's events). It needs AudioEvent (found nowhere), AudioProcessorHolder, SwitchingConsumer4 and
// LensTransforms (still out). The original class header and imports are kept below as they were.
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class LensComponentAdapter extends RenderableLambda implements ExtensionCallback {
   public final ExtensionCallback delegate;
   public final int kind;

   @Override
   public Object invoke(Object arg) {
      ExtensionCallback callback;
      switch (this.kind) {
         case 12: {
            AudioProcessorHolder audioComponent = (AudioProcessorHolder)arg;
            Intrinsics.checkNotNullParameter(audioComponent, "audioComponent");
            Observable events = audioComponent.getScheduler().events().ofType(AudioEvent.class).map(LensTransforms.TO_CAMERA_EVENT);
            callback = this.delegate;
            SwitchingConsumer4 onNext = new SwitchingConsumer4<>(callback);
            ValueConsumer onError = Functions.ERROR_CONSUMER;
            Action onComplete = Functions.EMPTY_CONSUMER;
            ValueConsumer onSubscribe = Functions.IDENTITY;
            ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
            events.subscribe(observer);
            return observer;
         }
      }
      throw new IllegalStateException("LensComponentAdapter kind " + this.kind);
   }
}
