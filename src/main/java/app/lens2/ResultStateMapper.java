/*
 * Singleton function that turns a result marker into a badge state. Each known marker gets its own
 * badge type with both flags false, except OpenState, which maps to the ClosedState2 singleton.
 * Any other input throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
public final class ResultStateMapper extends RenderableLambda implements ExtensionCallback
{
    public static final ResultStateMapper INSTANCE;
    
    static {
        INSTANCE = new ResultStateMapper();
    }
    
    public ResultStateMapper() {
        super(1);
    }
    
    @Override
	public Object invoke(final Object o) {
        final BaseHolder3 result = (BaseHolder3)o;
        Intrinsics.checkNotNullParameter((Object)result, "result");
        SharedBaseHolder badges;
        // Singleton markers are matched by equality, while ScanResult is matched by type, so any
        // ScanResult instance gets a ScanBadge.
        if (Intrinsics.areEqual((Object)result, (Object)Identity.INSTANCE)) {
            // Each call builds a fresh badge object with both flags false.
            badges = new LensBadgeState(false, false);
        }
        else if (result instanceof ScanResult) {
            badges = new ScanBadge(false, false);
        }
        else if (Intrinsics.areEqual((Object)result, (Object)CreateOperatorMarker.INSTANCE)) {
            badges = new CreateBadgeState(false, false);
        }
        else if (Intrinsics.areEqual((Object)result, (Object)ShoppingMode.INSTANCE)) {
            badges = new ShoppingBadges(false, false);
        }
        else if (Intrinsics.areEqual((Object)result, (Object)ExplorerDestination.INSTANCE)) {
            badges = new ExplorerBadges(false, false);
        }
        else {
            if (!Intrinsics.areEqual((Object)result, (Object)OpenState.INSTANCE)) {
                // An unknown result throws NoWhenBranchMatchedException, so a new result kind
                // needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            // OpenState maps to the shared ClosedState2 instance instead of a new object.
            badges = ClosedState2.INSTANCE;
        }
        return badges;
    }
}
