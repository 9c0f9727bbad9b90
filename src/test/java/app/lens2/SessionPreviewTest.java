/*
 * Builds sessions with SessionBuilderImpl from a minimal configuration and checks how the preview
 * is wired. One test puts a ViewStub into an activity's layout, idles the main looper until
 * something replaces the stub, then expects the inflated view's TextureView to have a surface
 * texture listener until the session closes. The other builds with no preview view and records
 * uncaught exceptions while the looper runs.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.internal.ReleaseChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import location.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 14 and 18: a session built from the manifest inflates its composite view into the builder's preview stub, on the
 * main thread, and connects the view's TextureView as the processor's preview output until the session closes; one
 * built with no preview view has none and raises nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionPreviewTest {
    @Test
    public void buildInflatesTheSessionViewAndConnectsItsPreview() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        root.addView(stub);
        activity.setContentView(root);
        SessionBuilderImpl builder = builder(app);
        builder.setPreviewView(stub, false);
        Session session = builder.build();
        TextureView preview;
        try {
            // Inflation is posted to the main looper, so the loop idles the looper and sleeps for
            // up to 100 rounds. It stops as soon as the stub is no longer the layout's only child.
            for (int i = 0; i < 100 && root.getChildCount() == 1 && root.getChildAt(0) == stub; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, root.getChildCount());
            assertFalse(root.getChildAt(0) instanceof ViewStub);
            preview = find(root);
            assertNotNull(preview.getSurfaceTextureListener());
        } finally {
            session.close();
        }
        // Checked after close(): closing the session removes the listener it set.
        assertNull(preview.getSurfaceTextureListener());
    }

    @Test
    public void aSessionBuiltWithoutAPreviewViewRaisesNoError() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // The test thread's handler is replaced so errors go into the list. The finally block
        // restores the previous handler so it does not leak into other tests.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            Session session = builder(ApplicationProvider.getApplicationContext()).build();
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            session.close();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertEquals(Collections.emptyList(), uncaught);
    }

    /**
     * The same application context serves as both context and app context, with no enabled
     * features and ApplicationInfo2.EMPTY.
     */
    private static SessionBuilderImpl builder(Context app) {
        SessionBuilderImpl builder = new SessionBuilderImpl();
        builder.setContext(app);
        builder.setAppContext(app);
        builder.setInternalConfig(new ReleaseChannel());
        builder.setModuleConfig(new LibraryInfo("1", 1L, 1L));
        builder.setEnabledFeatures(Collections.emptySet());
        builder.setApplicationInfo(ApplicationInfo2.EMPTY);
        return builder;
    }

    /**
     * Depth-first search in child order that returns the first TextureView, or null if there is
     * none.
     */
    private static TextureView find(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextureView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
