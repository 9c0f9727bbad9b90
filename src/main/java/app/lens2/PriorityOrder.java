/*
 * Orders Lens2 items by their preferred position, where -1 means none. Items without a position
 * keep their input order, and positioned ones, sorted by ValueComparator, are then inserted at
 * their position, capped at the current size.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PriorityOrder {
	public static final PriorityOrder INSTANCE = new PriorityOrder();
	
	public static final List sortByPriority(PriorityOrder priorityOrder, List list) {
		ArrayList sorted = new ArrayList<>();
		ArrayList withIndex = new ArrayList<>();
		ArrayList withoutIndex = new ArrayList<>();
		
		for(Object group : list) {
			boolean hasIndex = ((Lens2)group).position != -1;
			if(hasIndex)withIndex.add(group);
			else withoutIndex.add(group);
		}
		
		// Items without a preferred index come first, the others are inserted at their index
		sorted.addAll(withoutIndex);
		List sorted2 = kotlin.collections.CollectionsKt.sortedWith(withIndex, new ValueComparator<>());
		Iterator iterator = sorted2.iterator();
		
		while(iterator.hasNext()) {
			Lens2 group = (Lens2) iterator.next();
			// Example: unpositioned [A, B], then C at 0 gives [C, A, B]; D at 5 goes to min(5, 3)
			// = 3, giving [C, A, B, D].
			sorted.add(Math.min(group.position, sorted.size()), group);
		}
		
		return sorted;
	}
}
