package app.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.lens2.CachedSource;
import app.lens2.ErrorPredicate3;
import app.lens2.ExtensionCallback;
import app.lens2.FeaturePath;
import app.lens2.LazyFeatureHolder;
import app.lens2.RenderListener;
import app.lens2.Scheduler;

/** The session's no-network back-off transformers (moved out of MiscUtilsKt). */
public abstract class BackOffUtilsKt {
	public static CachedSource createCallSite(RenderListener renderListener, FeaturePath callsite, int i, int i2, int i3) {
		// Bits of i3 mark defaulted arguments: bit 2 resets i to 0 and bit 4 resets i2 to 6.
		if ((i3 & 2) != 0) {
			i = 0;
		}
		if ((i3 & 4) != 0) {
			i2 = 6;
		}
		// renderListener must be an ErrorPredicate3 and its provider a LazyFeatureHolder, or these
		// casts throw ClassCastException.
		ErrorPredicate3 errorPredicate3 = (ErrorPredicate3) renderListener;
		Objects.requireNonNull(errorPredicate3);
		Intrinsics.checkNotNullParameter(callsite, "callsite");
		Scheduler scheduler = ((LazyFeatureHolder) errorPredicate3.context).createSubscription(callsite).scheduler();
		ExtensionCallback<Throwable, Boolean> lensTaskFunction = errorPredicate3::handles;

		return new CachedSource(
			errorPredicate3,
			i,
			i2,
			scheduler,
			lensTaskFunction);
	}
}
