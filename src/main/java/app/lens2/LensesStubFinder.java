package app.lens2;

import android.view.ViewGroup;
import android.view.ViewStub;

import kotlin.jvm.internal.Intrinsics;

/** The stub of the session's composite view that the lenses UI inflates into. */
public final class LensesStubFinder implements IoFunction<ViewGroup, ViewStub> {
    public static final LensesStubFinder INSTANCE = new LensesStubFinder();

    @Override
    public ViewStub apply2(ViewGroup input) {
        ViewGroup viewGroup = (ViewGroup) input;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // findViewById returns null when no view has this id, and the cast lets that null
        // through.
        return (ViewStub) viewGroup.findViewById(com.rendania.halftime.R.id.camerakit_lenses_viewstub);
    }
}
