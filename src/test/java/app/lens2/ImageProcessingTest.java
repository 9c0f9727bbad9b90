package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18, frames: a camera frame handed to the lens core's image processor (made by the lazy value
 * of the bitmap processor that the core's registry makes) waits in the core's queue until the core
 * attaches, is processed there by the engine with the lens that the core's lens state applied
 * (LensCoreProvider.applyFilter), and comes out as an output bitmap holding the frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageProcessingTest {

    @Test
    public void frameGoesThroughTheAppliedLensToTheOutput() throws InterruptedException {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        factories.put(LensMarker10.class, (ExtensionCallback) new LensTaskFunction((Converter) size -> size));
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        BitmapProcessor2 processor = (BitmapProcessor2) lensCore.pipelineHolder.getValue();
        ImageProcessorOperation operation = (ImageProcessorOperation) processor.sizeLazy.getValue();

        StatusHolder lenses = new StatusHolder(lensCore, null, 7, null);
        FilterRequest request = new FilterRequest(new LensId("lens-1"), new ContentUri("lenses", "/1"), true,
                com.belrorix.camerakit.internal.ApiLevel.PUBLIC, com.belrorix.camerakit.internal.UserDataAccess.values()[0],
                false, false, new byte[] {1}, null, new RenderInfo(), 64, false);
        CompositeDisposable first = new CompositeDisposable();
        CompositeDisposable second = new CompositeDisposable();
        lensCore.enqueueWork(manager -> {
            LensCoreProvider.applyFilter(request, lenses, manager, new ResourceResponse(request.getContentUri(), true, first), "/lenses/1");
            LensCoreProvider.applyFilter(request, lenses, manager, new ResourceResponse(request.getContentUri(), true, second), "/lenses/1");
            return UnitValue.INSTANCE;
        });
        int[] pixels = {0xFF0000FF, 0xFF00FF00, 0xFFFF0000, 0xFFFFFFFF, 0xFF000000, 0xFF123456};
        Bitmap frame = Bitmap.createBitmap(pixels, 3, 2, Bitmap.Config.ARGB_8888);
        BlockingObserver<Object> result = new BlockingObserver<>();
        operation.singleResult(new BitmapFrame(frame, 0, false, 5L, new ViewInsets(0, 0, 3, 2), 0, false)).subscribe(result);
        assertEquals(1, result.getCount());

        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        assertTrue(result.await(10, TimeUnit.SECONDS));
        Bitmap output = ((WithBitmap) result.blockingGet()).bitmap;
        ComplexEffectDescriptor applied = engine.appliedEffect;
        assertEquals("lens-1", applied.getEffectId());
        assertSame(ComplexEffectFormat.ARCHIVE, applied.getFormat());
        assertEquals(Integer.valueOf(7), applied.seed);
        assertArrayEquals(new byte[] {1}, applied.launchMetadata);
        assertEquals(Collections.singleton("lens-1"), lenses.filterIds);
        assertTrue(lenses.valueItem.G0() instanceof InitiatedState);
        // The lens applied again holds only its new resources: the earlier ones are released.
        assertTrue(first.isDisposed());
        assertTrue(!second.isDisposed());
        assertNotSame(frame, output);
        int[] out = new int[6];
        output.getPixels(out, 0, 3, 0, 0, 3, 2);
        assertArrayEquals(pixels, out);

        lensCore.dispose();
        pools.dispose();
    }

    // A lens applied through the lens state's applier (LensCoreProvider kind 1: FilterApplicator over
    // LensController) waits for the core, then reaches the engine with its local file.
    @Test
    public void lensStateAppliesALensOnTheCore() {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        StatusHolder lenses = new StatusHolder(lensCore, null, 7, null);
        FilterRequest request = new FilterRequest(new LensId("lens-2"), new FileUri("file:///data/lenses/2"), true,
                com.belrorix.camerakit.internal.ApiLevel.PUBLIC, com.belrorix.camerakit.internal.UserDataAccess.values()[0],
                false, false, null, null, new RenderInfo(), null, false);
        ObservableBridge applier = (ObservableBridge) new LensCoreProvider(lenses, 1).getValue2();
        BlockingObserver<Object> result = new BlockingObserver<>();
        applier.singleResult(request).subscribe(result);
        assertEquals(null, engine.appliedEffect);

        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        assertEquals(Boolean.TRUE, result.blockingGet());
        assertEquals("lens-2", engine.appliedEffect.getEffectId());
        assertEquals("file:data/lenses/2", engine.appliedEffect.getPath());
        assertSame(ComplexEffectFormat.ARCHIVE, engine.appliedEffect.getFormat());
        assertEquals(Collections.singleton("lens-2"), lenses.filterIds);
        lensCore.dispose();
        pools.dispose();
    }

    // Without a lens the frame is only turned as asked, without the engine; the core's thread is enforced;
    // a disposed core answers with the empty result.
    @Test
    public void withoutALensOffTheCoreThreadAndAfterDispose() throws Exception {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        TriFunction2<Integer, Integer, Bitmap.Config, Bitmap> outputs = Bitmap::createBitmap;
        ImageProcessorOperation operation = new ImageProcessorOperation(lensCore, new BitmapProcessor2(lensCore, size -> size, outputs,
                BitmapCache.INSTANCE, BitmapScaler.instance, BitmapTransformer.INSTANCE, ImageToBitmapConverter.INSTANCE), outputs, size -> size);
        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        Bitmap frame = Bitmap.createBitmap(new int[] {1, 2, 3, 4, 5, 6}, 3, 2, Bitmap.Config.ARGB_8888);
        BitmapFrame turned = new BitmapFrame(frame, 90, false, 5L, new ViewInsets(0, 0, 3, 2), 0, false);

        Bitmap out = ((WithBitmap) operation.execute(turned)).bitmap;
        assertEquals(2, out.getWidth());
        assertEquals(3, out.getHeight());
        assertTrue(engine.settings.isEmpty());

        Throwable[] thrown = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                operation.execute(turned);
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        other.start();
        other.join(10000L);
        assertTrue(thrown[0] instanceof IllegalStateException);

        lensCore.dispose();
        BlockingObserver<Object> result = new BlockingObserver<>();
        operation.singleResult(turned).subscribe(result);
        assertSame(NoOpCallback.INSTANCE, result.blockingGet());
        pools.dispose();
    }

    // The lens and snap streams (FunctionSelector kind 9, which ObservableSwitcher reads) narrow the core's
    // lens states to the initiated and the loaded ones: both come out, in order, and nothing else does.
    @Test
    public void lensAndSnapStreamsLetInitiatedAndLoadedStatesThrough() {
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        StatusHolder lenses = new StatusHolder(lensCore, null, 7, null);
        // The core's ListingHandler: only its lens events are read, and they are the lens state's.
        ListingHandler config = new ListingHandler() {
            @Override public Observable<AbstractComponent> getEvents() { return lenses.valueItem; }
            @Override public ObservableBridge<Object, Boolean> getPredicate() { return null; }
            @Override public ObservableBridge<LensId, UnitValue> getLoadMore() { return null; }
            @Override public ObservableBridge<LensId, UnitValue> getPrefetch() { return null; }
            @Override public ObservableBridge<LensId, UnitValue> getRefresh() { return null; }
            @Override public ObservableBridge<List<FilterRequest>, List<FilterRequest>> mapItems() { return null; }
            @Override public ObservableBridge<FilterRequest, Boolean> testItem() { return null; }
        };
        factories.put(ListingHandler.class, core -> config);
        List<Object> out = new ArrayList<>();
        ((Observable<?>) FunctionSelector.LENS_AND_SNAP_STREAMS.apply2(lensCore)).subscribe(out::add);

        FilterRequest request = new FilterRequest(new LensId("lens-3"), new FileUri("file:///data/lenses/3"), true,
                com.belrorix.camerakit.internal.ApiLevel.PUBLIC, com.belrorix.camerakit.internal.UserDataAccess.values()[0],
                false, false, null, null, new RenderInfo(), null, false);
        InitiatedState initiated = new InitiatedState(Collections.singletonList(request));
        FilterInfo info = new FilterInfo(new LensId("lens-3"), false, false, false, false, false, false, false, false, Collections.emptyList());
        LoadedState loaded = new LoadedState(info);
        lenses.valueItem.c(initiated);
        lenses.valueItem.c(loaded);
        lenses.valueItem.c(new TurnedOnState(info));
        assertEquals(Arrays.asList(initiated, loaded), out);
        lensCore.dispose();
        pools.dispose();
    }

    @Test
    public void bitmapConfigKeepsTheTransformationsItIsGiven() {
        List<Object> transformations = Collections.singletonList("crop");
        BitmapConfig config = new BitmapConfig(100, 200, false, null, transformations, 8);
        assertEquals(transformations, config.transformations);
    }
}
