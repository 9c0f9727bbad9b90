/*
 * Robolectric tests that feed pinches, taps and raw touches from Android-side listeners into a
 * LensCore and check what arrives at the engine object its registry hands out. Each test builds a
 * LazyFeatureHolder and a LensCore from a map of type to factory. It then attaches the core's
 * engine with CoreState.attach, fires input, and idles the main looper so work posted to the core
 * thread's handler runs before the asserts. Input fired before attach waits in the core's queue
 * and is replayed in order on attach. Most tests dispose the core and then the holder.
 */
package app.lens2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.touch.Touch;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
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
import org.robolectric.RuntimeEnvironment;

/**
 * Job 18, gestures: a pinch (engine states begin 0, change 1, end 2, as pan and rotate) goes through PinchScaleListener into the lens core, waits in the core's
 * queue until the core attaches its engine (made by the core's registry), then reaches the engine
 * stand-in; later phases go through the core thread's handler; dispose releases the engine.
 * A confirmed single tap goes the same way, unless the fallback gesture handler takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PinchToEngineTest {

    /**
     * Fixes getScaleFactor so every pinch phase hands the listener a known value; the superclass
     * still needs a real context, taken from Robolectric's application.
     */
    static final class Detector extends ScaleGestureDetector {
        final float factor;

        Detector(float factor, OnScaleGestureListener listener) {
            super(RuntimeEnvironment.getApplication(), listener);
            this.factor = factor;
        }

        @Override
        public float getScaleFactor() {
            return factor;
        }
    }

    @Test
    public void pinchReachesTheEngineThroughTheCore() {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        // The factory always returns this one instance, so the test can read what the core sent to
        // the engine.
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        List<UnitValue> queueUpdates = new ArrayList<>();
        // Collects every value the core reports through its last constructor argument; the test
        // expects three, one per pinch phase.
        LensCore lensCore = new LensCore(new ComponentFactoryRegistry(factories), unit -> 0L, error -> { },
                pools.subscribeFeature(ConfigAttributedFeature.INSTANCE, "lenses"), true, queueUpdates::add);
        PinchScaleListener pinch = new PinchScaleListener(lensCore, new TouchPositionConverter(event -> true));
        Detector detector = new Detector(1.5f, pinch);

        // No engine is attached yet, so the begin phase only waits in the core's queue.
        pinch.onScaleBegin(detector);
        assertNull(engine.lastGesture);

        CoreHandle handle = lensCore.coreState.handle.getValue();
        // Attaching replays the queued begin at once, without idling. The second entry reads state
        // 0 and the last reads scale 1, so begin sends 1 rather than the detector's 1.5.
        CoreState.attach(lensCore.coreState, handle.manager);
        assertArrayEquals(new float[] {0, 0, 0, 0, 1f}, engine.lastGesture, 0f);

        // After attach, phases are posted to the core thread's handler, so the main looper must be
        // idled before the engine sees them.
        pinch.onScale(detector);
        shadowOf(Looper.getMainLooper()).idle();
        // Change carries the detector's factor, 1.5, with state 1.
        assertArrayEquals(new float[] {0, 1, 0, 0, 1.5f}, engine.lastGesture, 0f);
        pinch.onScaleEnd(detector);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new float[] {0, 2, 0, 0, 1.5f}, engine.lastGesture, 0f);
        // Begin, change and end each produced one update.
        assertEquals(3, queueUpdates.size());

        // Disposing the core must release the engine; the holder is disposed after the core.
        lensCore.dispose();
        assertTrue(engine.released);
        pools.dispose();
    }

    // Phases queued before the engine attaches keep the scale each had when it was queued.
    @Test
    public void queuedPinchPhasesKeepTheirOwnScale() {
        List<Float> scales = new ArrayList<>();
        // Records only the scale of each call, in order.
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper() {
            @Override
            public void processPinchGesture(int state, float scale, float x, float y) { scales.add(scale); }
        };
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(Collections.singletonMap(LSCoreManagerWrapper.class, core -> engine), pools);
        PinchScaleListener pinch = new PinchScaleListener(lensCore, new TouchPositionConverter(event -> true));
        Detector detector = new Detector(1.5f, pinch);
        pinch.onScaleBegin(detector);
        pinch.onScale(detector);
        // Both queued phases replay in order on attach, giving 1 for begin and 1.5 for change
        // rather than the current factor twice.
        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        assertEquals(Arrays.asList(1f, 1.5f), scales);
        lensCore.dispose();
        pools.dispose();
    }

    @Test
    public void singleTapReachesTheEngineUnlessTheFallbackTakesIt() {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        // The engine is attached before tapping, so the tap is not queued.
        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        TouchPositionConverter converter = new TouchPositionConverter(event -> true);
        // An up event at (10, 20), used for both listeners.
        MotionEvent tap = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 10f, 20f, 0);

        List<GestureEvent> taken = new ArrayList<>();
        // This fallback accepts the tap, so onSingleTapConfirmed returns true. The fallback
        // receives the raw coordinates 10 and 20, and engine.lastTouch stays null after idling.
        assertTrue(new TouchGestureListener(lensCore, converter, taken::add).onSingleTapConfirmed(tap));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, ((SingleTapEvent) taken.get(0)).x);
        assertEquals(20, ((SingleTapEvent) taken.get(0)).y);
        assertNull(engine.lastTouch);

        // With NeverMatchFilter the fallback never takes the tap, so it reaches the engine as type
        // 1 at position (0, 0) under this converter.
        new TouchGestureListener(lensCore, converter, NeverMatchFilter.INSTANCE).onSingleTapConfirmed(tap);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, engine.lastTouch.type);
        assertArrayEquals(new float[] {0, 0}, engine.lastTouch.position, 0f);
        tap.recycle();
        lensCore.dispose();
        pools.dispose();
    }

    // Each component getter reads the holder whose registry entry builds the getter's type.
    @Test
    public void everyComponentGetterGetsItsOwnComponent() throws Exception {
        Map<Class<?>, Object> made = new HashMap<>();
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        // Registers one proxy per public getter of ServiceProvider2, keyed by its return type,
        // except that the AnalyticsService getter's component is registered under Marker20.
        for (Method getter : ServiceProvider2.class.getMethods()) {
            Class<?> type = getter.getReturnType() == AnalyticsService.class ? Marker20.class : getter.getReturnType();
            // Every call on the proxy returns null; only its identity matters, and each type gets
            // its own instance, so a getter reading the wrong holder fails assertSame.
            Object component = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> null);
            // Expected values are keyed by the getter's own return type, even where the registry
            // key differs.
            made.put(getter.getReturnType(), component);
            factories.put(type, core -> component);
        }
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        for (Method getter : ServiceProvider2.class.getMethods()) {
            // The getter's name is the failure message, so a failing assert names the getter.
            assertSame(getter.getName(), made.get(getter.getReturnType()), getter.invoke(lensCore));
        }
        pools.dispose();
    }

    // A view's touches go through the core's touch pipeline (made by LensCoreBinder for the registry):
    // turned by the processing display rotation into the touch area, to the engine; a touch the
    // lens keeps is consumed until it ends.
    @Test
    public void touchesGoThroughTheCoresTouchPipelineToTheEngine() {
        LSCoreManagerWrapper engine = new LSCoreManagerWrapper() {
            @Override
            public boolean shouldBlockTouch(Touch touch) {
                // The engine keeps every touch, so the pipeline consumes the gesture until it
                // ends.
                return true;
            }
        };
        Map<Class<?>, ExtensionCallback<Object, Object>> factories = new HashMap<>();
        factories.put(LSCoreManagerWrapper.class, core -> engine);
        // LensCoreBinder builds the core's touch pipeline and is registered under SyncMarker
        // through a raw ExtensionCallback cast.
        factories.put(SyncMarker.class, (ExtensionCallback) new LensCoreBinder(Observable.just(90), Observable.just(0),
                RuntimeEnvironment.getApplication(), NeverMatchFilter.INSTANCE, null,
                new LazyValue2<>(new ValueCell<>(new IntPair2(200, 100))), false));
        LazyFeatureHolder pools = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        LensCore lensCore = TestInputs.lensCore(factories, pools);
        CoreState.attach(lensCore.coreState, lensCore.coreState.handle.getValue().manager);
        // Reads the touch pipeline from the core's storage.
        TouchEventFunction touches = new TouchEventFunction(lensCore.getStorage(), Collections.emptySet(), false);
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is 100 pixels wide and 200 tall.
        view.layout(0, 0, 100, 200);

        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 20f, 40f, 0);
        // Because the engine keeps the touch, apply consumes the down and returns TRUE.
        assertEquals(Boolean.TRUE, touches.apply(view, down));
        shadowOf(Looper.getMainLooper()).idle();
        Touch touch = engine.lastTouch.getTouchesArray()[0];
        assertEquals(Touch.State.BEGAN, touch.getState());
        // The asserted 0.2 and 0.8 are what the pipeline yields for (20, 40) in the 100 by 200
        // view, given the values passed to the binder.
        assertEquals(0.2f, touch.getX(), 1e-4f);
        assertEquals(0.8f, touch.getY(), 1e-4f);

        MotionEvent up = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 20f, 40f, 0);
        // The up ends the kept touch, so apply returns FALSE and the engine's last touch reads
        // ENDED.
        assertEquals(Boolean.FALSE, touches.apply(view, up));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Touch.State.ENDED, engine.lastTouch.getTouchesArray()[0].getState());
        // Events from MotionEvent.obtain are returned to the pool once the test is done with them.
        down.recycle();
        up.recycle();
        lensCore.dispose();
        pools.dispose();
    }
}
