/*
 * Diff predicate deciding whether two BaseResult items are the same kind of entry. Any LensResult
 * matches any other LensResult, and EmptyBqState matches only EmptyBqState.INSTANCE. Any other
 * subtype throws NoWhenBranchMatchedException, and a null argument fails the parameter check.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback5<T1, T2> implements BinaryPredicate {
	public static final ItemDiffCallback5 INSTANCE = new ItemDiffCallback5<>();
	
	@Override
	public boolean test(Object oldList, Object newList) {
		BaseResult old = (BaseResult)oldList;
		BaseResult newItem = (BaseResult)newList;
		
		Intrinsics.checkNotNullParameter(old, "old");
		Intrinsics.checkNotNullParameter(newItem, "new");
		if(old instanceof LensResult) {
			return newItem instanceof LensResult;
		} else if(old instanceof EmptyBqState) {
			return Intrinsics.areEqual(newItem, EmptyBqState.INSTANCE);
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
}
