/*
 * Function with two behaviors chosen by mode, both reading the item count and selected index from
 * the source. Mode 0 turns an analytics attachment into a CustomActionSelected event. Any other
 * mode turns a state into an observable holding one ScanCounter for AbstractImagePair states, or
 * an empty observable otherwise.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class StateMapper<T, R> implements IoFunction
{
	public final int mode;
	
    /**
     * Its runtime type must match the mode: ScanSource for mode 0, ScanSource2 for the others, or
     * the casts below fail.
     */
    public final ValueSupplier source;
    
    public StateMapper(final ValueSupplier source, final int mode) {
        this.mode = mode;
		super();
		
        this.source = source;
    }
    
    @Override
	public Object apply2(Object o) {
		switch (this.mode) {
			default: {
                final BaseStyle state1 = (BaseStyle)o;
                Intrinsics.checkNotNullParameter((Object)state1, "state");
                // For example, with 5 items and selection index 2, an AbstractImagePair state
                // yields one ScanCounter(5, 2); every other state yields EmptyObservable3.EMPTY,
                // so nothing is emitted.
                final Observable observable = (Observable)((state1 instanceof AbstractImagePair) ? new ScalarSingle((Object)new ScanCounter(((ScanSource2)this.source).getItems().size(), ((ScanSource2)this.source).selection.index)) : EmptyObservable3.EMPTY);
                return observable;
            }
            case 0: {
                final AnalyticsAttachment analyticsAttachment = (AnalyticsAttachment)o;
                Intrinsics.checkNotNullParameter((Object)analyticsAttachment, "");
                final LensId analyticsId = analyticsAttachment.analyticsId;
                final CertificateChecker attachment = analyticsAttachment.attachment;
                // A null attachment selects DefaultAnimationListener and an EmptyAnimatorListener
                // selects NoAnimation; any other attachment type throws
                // NoWhenBranchMatchedException.
                final int missing = (attachment == null) ? 1 : 0;
                CertificateChecker checker;
                if (missing != 0) {
                    checker = DefaultAnimationListener.INSTANCE;
                }
                else {
                    if (!(attachment instanceof EmptyAnimatorListener)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    checker = NoAnimation.INSTANCE;
                }
                // Count and index are read when the function is applied, so they reflect the
                // source at that moment.
                return new CustomActionSelected(analyticsId, checker, ((ScanSource)this.source).getItems().size(), ((ScanSource)this.source).selection.index);
            }
		}
	}
}
