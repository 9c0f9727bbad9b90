/*
 * Checks the ARCore camera input on top of Robolectric's camera2 shadows. The `camera` helper
 * describes a 1920 x 1080 sensor with a 4 mm lens, and each test registers a front camera "0"
 * and/or a back camera "1". The first two tests drive an `ArCoreFrameProcessor` directly: it picks
 * a camera, and between `resume` and `pause` it posts frames on the main looper to its one
 * observer. Those tests also check the field of view, the timestamp and the texture transform of
 * those frames, and the lifecycle errors. The last test runs `ArCoreInputManager` on two
 * single-thread executors plus the main looper, with a recording `Processor` as the dispatch
 * target, and checks the hand-over from the back input to the front one.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.util.SizeF;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import app.camera.ar.ArCoreInputManager;

import com.belrorix.camerakit.ImageProcessor;
import com.looksery.sdk.ArCoreWrapper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/** Job 20: the ARCore input opens Robolectric's camera2 cameras, flips facing and hands frames on. */
@RunWith(RobolectricTestRunner.class)
public class ArCoreInputTest {

    /**
     * Pixel array 1920 x 1080 and physical size 5.12 x 2.88 mm both give 375 px per mm, so the 4
     * mm focal length is 1500 px in either direction.
     */
    private static CameraCharacteristics camera(int facing, int orientation) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        s.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(1920, 1080));
        s.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(5.12f, 2.88f));
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {4f});
        return c;
    }

    @Test
    public void backCameraFramesReachTheSubscriberUntilPaused() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT, 270));
        // Sensor orientations differ, 270 for front and 90 for back, so the chosen camera shows up
        // in `getOutputFormat`.
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        ValueSupplier4<ArCoreWrapper> session = () -> new ArCoreWrapper(context, Collections.emptySet());
        ArCoreFrameProcessor input = new ArCoreFrameProcessor(context, false, MainThreadHandlerProvider.INSTANCE, session);
        // With mirroring off, the processor opens the back camera "1" and not the front camera
        // "0".
        assertEquals("1", input.arCore.getCameraConfig().getCameraId());
        assertEquals(90, input.getOutputFormat());

        List<ImageProcessor.Input.Frame> frames = new ArrayList<>();
        input.resume();
        Closeable subscription = input.observe(in -> frames.add(in.getOutput()));
        // Only one observer at a time; a second `observe` while the first is open throws.
        assertThrows(IllegalStateException.class, () -> input.observe(in -> { }));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main looper tasks one by one, up to 20, stopping as soon as two frames have
        // arrived.
        for (int i = 0; i < 20 && frames.size() < 2; i++) looper.runOneTask();
        assertEquals(2, frames.size());
        FrameData frame = (FrameData) frames.get(0);
        // focal 4 mm on a 5.12 x 2.88 mm sensor over 1920 x 1080: 1500 px, 2*atan(1920/3000).
        assertEquals(65.24f, frame.x, 0.01f);
        // Vertical field of view on the same 1500 px focal length: 2 * atan(1080 / 3000) = 2 *
        // atan(0.36), about 39.60 degrees.
        assertEquals(39.60f, frame.y, 0.01f);
        assertNotEquals(-1L, frame.getTimestamp());
        // The first matrix element is the cosine of the rotation, and it is 0 for a quarter turn
        // like the 90 degree sensor orientation.
        assertEquals(0f, frame.getTransform()[0], 1e-6f);

        frame.release();
        input.pause();
        // After `pause` no frame work is left queued on the main looper.
        assertTrue(looper.isIdle());
        // Pausing keeps the last frame as the output.
        assertSame(frame, input.getOutput());
        subscription.close();
        // Once the first subscription is closed, a new observer can subscribe and close again.
        input.observe(in -> { }).close();
        input.close();
        // `close` releases the session, so the input cannot be resumed again.
        assertThrows(IllegalStateException.class, input::resume);
    }

    // The frame's texture transform turns the texture about its centre, which stays in place.
    @Test
    public void frameTransformKeepsTheTextureCentre() {
        Context context = ApplicationProvider.getApplicationContext();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        ArCoreFrameProcessor input = new ArCoreFrameProcessor(context, false, MainThreadHandlerProvider.INSTANCE,
                () -> new ArCoreWrapper(context, Collections.emptySet()));
        input.resume();
        float[] centre = new float[4];
        // The point is in homogeneous form with w = 1, so any translation in the matrix is applied
        // as well.
        android.opengl.Matrix.multiplyMV(centre, 0, input.getOutput().getTransform(), 0, new float[] {0.5f, 0.5f, 0f, 1f}, 0);
        assertEquals(0.5f, centre[0], 1e-6f);
        assertEquals(0.5f, centre[1], 1e-6f);
        input.close();
    }

    /** Records the inputs attached to it and which attachments were closed. */
    private static final class Processor implements ImageProcessor {
        /**
         * Same index in both lists: the input attached n-th has its closed flag at position n.
         */
        final List<ImageProcessor.Input> inputs = new ArrayList<>();
        final List<Boolean> closed = new ArrayList<>();

        @Override
        public synchronized Closeable attachInputWithOptions(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Source> options) {
            // The index is taken before adding, and the returned `Closeable` marks only that
            // attachment. `synchronized` keeps the two lists the same length when the manager
            // attaches from its own threads.
            int index = inputs.size();
            inputs.add(input);
            closed.add(false);
            return () -> closed.set(index, true);
        }

        @Override public Closeable attachInput(ImageProcessor.Input input) { return attachInputWithOptions(input, Collections.emptySet()); }
        /**
         * Tracking and output attachments are not used here, so they return closeables that do
         * nothing.
         */
        @Override public Closeable observeTracking(ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer) { return () -> { }; }
        @Override public Closeable attachOutput(ImageProcessor.Output output) { return () -> { }; }
        @Override public Closeable attachOutputWithOptions(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> options) { return () -> { }; }
    }

    /**
     * Submitting an empty task to a single-thread executor and waiting on it means every task
     * queued there before has run. The session executor is drained first, then the input executor,
     * then the main looper runs whatever they posted.
     */
    private static void settle(ExecutorService sessionThread, ExecutorService inputThread, ShadowLooper looper) throws Exception {
        sessionThread.submit(() -> { }).get();
        inputThread.submit(() -> { }).get();
        looper.idle();
    }

    @Test
    public void inputManagerOpensTheBackCameraAndFlipsToTheFrontOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT, 270));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        // A real activity, fully set up, is passed to the manager as its screen.
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ExecutorService sessionThread = Executors.newSingleThreadExecutor();
        ExecutorService inputThread = Executors.newSingleThreadExecutor();
        ArCoreInputManager manager = new ArCoreInputManager(context, screen, sessionThread, inputThread, ContextCompat.getMainExecutor(context));
        Processor processor = new Processor();
        // Inputs the manager creates are attached to the recording processor.
        manager.dispatchTarget.set(processor);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        try {
            manager.start(false, Collections.emptySet());
            // Settles up to 100 times until the first input is attached, so the test does not hang
            // if none ever appears.
            for (int i = 0; i < 100 && processor.inputs.isEmpty(); i++) {
                settle(sessionThread, inputThread, looper);
            }
            ArCoreFrameProcessor back = (ArCoreFrameProcessor) processor.inputs.get(0);
            assertEquals("1", back.arCore.getCameraConfig().getCameraId());
            // The back camera input is not mirrored; after the flip the front one is.
            assertFalse(back.isMirrored());
            assertSame(back, manager.currentProcessor.get());

            manager.flipFacing();
            // Waits the same way for a second attachment after the flip.
            for (int i = 0; i < 100 && processor.inputs.size() < 2; i++) {
                settle(sessionThread, inputThread, looper);
            }
            // The hand-over that attached the front input closes the back one after it.
            settle(sessionThread, inputThread, looper);
            ArCoreFrameProcessor front = (ArCoreFrameProcessor) processor.inputs.get(1);
            assertEquals("0", front.arCore.getCameraConfig().getCameraId());
            assertTrue(front.isMirrored());
            // The back session was released and its attachment closed when the front one came in.
            assertThrows(IllegalStateException.class, back::resume);
            // First attachment (back) closed, second (front) still open.
            assertEquals(Arrays.asList(true, false), processor.closed);
        } finally {
            // `shutdownNow` in `finally` stops both executor threads even when an assertion fails.
            sessionThread.shutdownNow();
            inputThread.shutdownNow();
        }
    }
}
