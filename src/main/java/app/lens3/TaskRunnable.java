/*
 * Wraps one of several deferred actions in a Runnable: setting up a GL render pass for an
 * image-processor input, forwarding a status and metadata to a delegate, or handing a task to a
 * serial executor. Each constructor fixes the kind and fills the three untyped slots in its own
 * order. run() and toString() cast those slots according to kind, so they only work on objects
 * built by the matching constructor. The render setup expects to run on the processor's GL thread
 * and checks that before doing anything.
 */
package app.lens3;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.l2_2;
import com.belrorix.camerakit.internal.n0_2;
import com.belrorix.camerakit.internal.po5;
import com.belrorix.camerakit.internal.z8_2;

import app.lens2.BitmapProcessor;
import app.lens2.CallbackMarker;
import app.lens2.DefaultRenderPass;
import app.lens2.DeferredForwarder;
import app.lens2.DeviceUtils;
import app.lens2.GlErrorChecker;
import app.lens2.GlRenderer;
import app.lens2.GlShader;
import app.lens2.InputParams;
import app.lens2.LensCore;
import app.lens2.LensCoreImageProcessor;
import app.lens2.LensMarker17;
import app.lens2.Metadata;
import app.lens2.ArCoreFrameProcessor;
import app.lens2.NoOpCallback3;
import app.lens2.QuadFactory;
import app.lens2.RunOnce;
import app.lens2.SerialExecutor3;
import app.lens2.ShaderCache;
import app.lens2.SingleFrameInput;
import app.lens2.Tagged8;
import app.lens2.TexturedQuadProgramFactory;
import app.lens2.UnitValue;
import app.lens2.m53;

import java.util.Objects;

public class TaskRunnable implements Runnable{
    // selects which task run() performs
    public final int kind;
    /**
     * What the slots hold depends on kind. For example, kind 15 keeps the status in first, the
     * metadata in second and the forwarder in third, while kind 18 keeps the forwarder-free
     * processors in first and third.
     */
    public Object first;
    public Object second;
    public Object third;

    // The other kinds (0-12, 14, 16, 19) were moved with their constructors, run()'s cases and
    // drainQueue to TaskRunnableCases.java (stays on build/excluded.txt).
    private final void setupRenderPass() {
        LensCoreImageProcessor processor;
        // Any throwable, checked ones included, is rethrown unchecked through sneakyThrow, so
        // run() needs no throws clause.
        try {
            ((LensCoreImageProcessor)first).glThread.checkThread();
            ((ImageProcessor.Input)second).setFormat(((LensCoreImageProcessor)third).textureId);
            // The texture type goes into every InputParams built below: external OES on an
            // emulator, otherwise 2D.
            z8_2 target = DeviceUtils.isEmulator ? z8_2.EXTERNAL_OES : z8_2.TEXTURE_2D;

            GlRenderer renderer = ((LensCoreImageProcessor)third).outputSurface;

            UnitValue configured;
            // When an output surface already exists, it only receives fresh input params. The
            // non-null configured value then skips the full setup.
            if (renderer == null) {
                configured = null;
            }
            else {
                renderer.setInputParams(new InputParams(((ImageProcessor.Input)second).getWidth(), ((ImageProcessor.Input)second).getHeight(), target));
                configured = UnitValue.INSTANCE;
            }

            // A null configured value means there was no output surface yet. The content surface
            // from outputFlow is then configured, set up and installed as outputSurface.
            if (configured == null) {
                processor=(LensCoreImageProcessor)third;
                GlRenderer contentSurface = processor.outputFlow.getValue2();

                contentSurface.setInputParams(new InputParams(((ImageProcessor.Input)second).getWidth(), ((ImageProcessor.Input)second).getHeight(), target));

                Tagged8 rotation=((LensCoreImageProcessor)third).shaderCache;
                Intrinsics.checkNotNullParameter(rotation,"value");

                // Each areEqual check assigns only when the new value differs from the current
                // one.
                if (!Intrinsics.areEqual(rotation,contentSurface.shaderCache)) {
                    contentSurface.shaderCache = rotation;
                }

                QuadFactory quadFactory=((LensCoreImageProcessor)third).quadFactory;
                Intrinsics.checkNotNullParameter(quadFactory,"value");

                if (!Intrinsics.areEqual(quadFactory,contentSurface.textureQuadFactory)) {
                    contentSurface.textureQuadFactory = quadFactory;
                }

                DefaultRenderPass renderPass = (DefaultRenderPass)contentSurface;
                int state = renderPass.state;
                // Setup passes this condition only in state 1 or 3. State becomes 2 once the
                // program exists, so a second setup of the same pass fails here with the given
                // message.
                com.belrorix.camerakit.internal.v_2.I(state == 1 || state == 3, "Cannot setup. Already set up.");
                l2_2.a("DefaultRenderPass.setup");
                renderPass.getInputParams();
                renderPass.getInputParams();
                renderPass.getInputParams();
                GlErrorChecker errorChecker = renderPass.context;
                errorChecker.enabled = false | errorChecker.enabled;
                Objects.requireNonNull(errorChecker);
                GlShader vertexShader = ((ShaderCache)renderPass.getShaderCache()).getShader(R.raw.default_vertex_shader);
                GlShader fragmentShader = renderPass.compileShader(renderPass.getInputParams().textureType);
                QuadFactory factory = renderPass.textureQuadFactory;
                // Without a quad factory no program can be built, so setup stops with an exception
                // before the state changes.
                if (factory == null) {
                    throw new po5("null textureQuadFactory in getter function!");
                }
                // The program combines the default vertex shader with a fragment shader compiled
                // for the input's texture type.
                renderPass.program = ((TexturedQuadProgramFactory)factory).create(vertexShader, fragmentShader);
                renderPass.state = 2;

                // The input and output buffers each get a new instance.
                n0_2 r = new n0_2();

                if (!Intrinsics.areEqual(r,contentSurface.inputBuffer)) {
                    contentSurface.inputBuffer = r;
                }

                r = new n0_2();

                if (!Intrinsics.areEqual(r,contentSurface.outputBuffer)) {
                    contentSurface.outputBuffer = r;
                }

                // The surface's enabled flag mirrors the processor's active flag at setup time.
                contentSurface.enabled = ((LensCoreImageProcessor)third).active;

                // After this assignment, a later kind-18 task on the same processor takes the
                // short path at the renderer check above.
                processor.outputSurface = contentSurface;
            }

            // A CallbackMarker input passes its startup value to the scheduler's markers consumer.
            // Any other input passes NoOpCallback3's instance.
            if (second instanceof CallbackMarker) {
                ((m53)((LensCore)((LensCoreImageProcessor)third).session).getScheduler()).markers.accept((LensMarker17)((ArCoreFrameProcessor)(CallbackMarker)second).startupValue.getValue());
            }
            else {
                ((m53)((LensCore)((LensCoreImageProcessor)third).session).getScheduler()).markers.accept(NoOpCallback3.INSTANCE);
            }

            // Any pending output frame of the input is released after setup.
            ImageProcessor.Input.Frame frame = ((ImageProcessor.Input)second).getOutput();
            if (frame != null) {
                frame.release();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 18: the first processor supplies the thread check, and the target processor supplies
     * the texture id, surfaces and session.
     */
    public TaskRunnable(LensCoreImageProcessor glProcessor, ImageProcessor.Input input, LensCoreImageProcessor targetProcessor){
        this.kind = 18;
        this.first=glProcessor;
        this.second=input;
        this.third=targetProcessor;
    }

    public TaskRunnable(LensCoreImageProcessor glProcessor, SingleFrameInput input, LensCoreImageProcessor targetProcessor){
        this.kind = 13;
        this.first=glProcessor;
        this.second=input;
        this.third=targetProcessor;
    }

    /**
     * Kind 15 fills the slots in a different order from the processor constructors: the forwarder
     * goes in third.
     */
    public TaskRunnable(DeferredForwarder forwarder, io.grpc.Status status, Metadata metadata){
        this.kind = 15;
        this.third=forwarder;
        this.first=status;
        this.second=metadata;
    }

    /**
     * Kind 17: run() executes the task, while the runnable in second is only used by toString().
     */
    public TaskRunnable(SerialExecutor3 executor, RunOnce task, Runnable runnable){
        this.kind = 17;
        this.third=executor;
        this.first=task;
        this.second=runnable;
    }

    @Override
    public void run(){
        // A kind with no case here makes run() return without doing anything.
        switch(kind) {
            case 13: {
                ((LensCoreImageProcessor)first).glThread.checkThread();
                SingleFrameInput input=(SingleFrameInput)second;
                int textureId=((LensCoreImageProcessor)third).textureId;
                Objects.requireNonNull(input);
                BitmapProcessor bitmapProcessor=((SingleFrameInput)second).frame;

                break;
            }
            case 15:
                ((DeferredForwarder)third).delegate.onAttach((io.grpc.Status)first, (Metadata)second);
                break;
            case 17:
                ((SerialExecutor3)third).execute((RunOnce)first);
                break;
            case 18:
                setupRenderPass();
                break;
        }
    }

    @Override
    public String toString(){
        // For example, a runnable whose text is "R" yields "R(scheduled in
        // SynchronizationContext)".
        if(this.kind==17){
            Runnable r=(Runnable)(second);
            return r.toString()+"(scheduled in SynchronizationContext)";
        }
        
        return super.toString();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this throws the original object unwrapped and the cast is
        // never checked at runtime.
        throw (T) thrown;
    }
}
