// Missing from the first commit; OutputSizeTask needs it: starts recording the processor's output
// into a new file of the app's cache, keeping the recording's handle and the file for whoever stops it
// (CloseAndNotifyTask).
package app.camera.ar;

import android.util.Size;

import com.belrorix.camerakit.ImageProcessor;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import location.ProcessorUtils;

public final class CaptureOutputAction implements Function1<ImageProcessor, Unit> {
   public final ArCoreInputManager owner;
   public final Ref.ObjectRef connection;
   public final Size size;
   public final boolean captureAudio;
   public final Ref.ObjectRef resultFile;

   public CaptureOutputAction(ArCoreInputManager owner, Ref.ObjectRef connection, Size size, boolean captureAudio, Ref.ObjectRef resultFile) {
      this.owner = owner;
      this.connection = connection;
      this.size = size;
      this.captureAudio = captureAudio;
      this.resultFile = resultFile;
   }

   @Override
   public Unit invoke(ImageProcessor processor) {
      // A random name keeps each recording from overwriting an earlier one.
      File file = new File(owner.context.getCacheDir(), UUID.randomUUID() + ".mp4");
      connection.element = ProcessorUtils.startRecording(processor, file, size.getWidth(), size.getHeight(), captureAudio);
      // The file is set only once the recording has started.
      resultFile.element = file;
      return Unit.INSTANCE;
   }
}
