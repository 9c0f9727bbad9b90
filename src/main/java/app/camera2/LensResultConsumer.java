/*
 * Receives a lens repository result through ValueConsumer and passes it to LensHandler along with
 * a new LensCallback. The callback is built from the lens id, lens name, activity, session and
 * flag captured at construction.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.support.app.CameraActivity;
import com.belrorix.camerakit.support.app.LensCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import lens.LensHandler;

import location.Session;
import app.lens2.ValueConsumer;

public final class LensResultConsumer implements ValueConsumer {

    public final String lensId;
    public final String lensName;
    public final CameraActivity activity;
    public final Session session;
    /**
     * The caller hands in this AtomicBoolean and the same instance goes to every LensCallback, so
     * any change made through it is seen by whoever else holds it.
     */
    public final AtomicBoolean appliedLensById;

    public LensResultConsumer(
            String lensId,
            String lensName,
            CameraActivity activity,
            Session session,
            AtomicBoolean appliedLensById) {
        this.lensId = lensId;
        this.lensName = lensName;
        this.activity = activity;
        this.session = session;
        this.appliedLensById = appliedLensById;
    }

    @Override
    public final void accept(Object obj) {
        String lensId = this.lensId;
        String lensName = this.lensName;
        CameraActivity activity = this.activity;
        Session session = this.session;
        AtomicBoolean appliedLensById = this.appliedLensById;
        // The cast throws ClassCastException if anything other than a Repository.Result arrives.
        // The checks below throw if the activity, session, flag or result is null, and they run
        // before LensHandler is called.
        LensesComponent.Repository.Result result = (LensesComponent.Repository.Result) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(session, "$session");
        Intrinsics.checkNotNullParameter(appliedLensById, "$appliedLensById");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // A fresh LensCallback is created on every call, so each result gets its own callback over
        // the same activity, session and flag.
        LensHandler.handle(
                result,
                new LensCallback(lensId, lensName, activity, session, appliedLensById));
    }
}
