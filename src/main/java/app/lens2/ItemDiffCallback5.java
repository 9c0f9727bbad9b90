package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ItemDiffCallback5<T1, T2> implements BinaryPredicate {
	public static final ItemDiffCallback5 INSTANCE = new ItemDiffCallback5<>();
	
	@Override
	public boolean test(Object oldList, Object newList) {
		ResultState old = (ResultState)oldList;
		ResultState newItem = (ResultState)newList;
		
		k42.j(old, "old");
		k42.j(newItem, "new");
		// A LensResult matches any LensResult, and EmptyBqState matches only the shared instance;
		// any other old type throws.
		if(old instanceof LensResult) {
			return newItem instanceof LensResult;
		} else if(old instanceof EmptyBqState) {
			return k42.g(newItem, EmptyBqState.INSTANCE);
		} else {
			throw new le7();
		}
	}
}
