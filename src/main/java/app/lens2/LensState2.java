/*
 * An immutable snapshot of lens layout state: all lenses, the lenses on each side, custom actions,
 * removed lenses, the current schedule, an optional action, and flags for a flipped schedule,
 * newly added lenses and favourites. equals compares every field, and hashCode mixes them in the
 * same order, so equal states hash alike. getCameraFacing picks front or back from the runtime
 * type of the current schedule.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.drops.ListHashing;
import java.util.List;
import java.util.Set;

public final class LensState2 {
	public final List<Lens2> allLenses;
	public final List<Lens2> leftLenses;
	public final List<Lens2> rightLenses;
	public final List<CustomAction> customActions;
	public final Set<Lens2> removedLenses;
	public final ChannelStub currentSchedule;
	public final ModelBase action;
	public final boolean isScheduleFlipped;
	public final LensId flippedOnLensId;
	public final boolean newLensesAdded;

	@Override
	public int hashCode() {
		// At each step a field's hash is added and the running value is multiplied by 31. The
		// three lists go through ListHashing.combine with the running hash and 31. A null action
		// or flippedOnLensId adds 0.
		int hash = this.allLenses.hashCode() * 31;
		int h_1 = ListHashing.combine(leftLenses, hash, 31);
		int h_2 = ListHashing.combine(rightLenses, h_1, 31);
		int h_3 = ListHashing.combine(customActions, h_2, 31);
		// removedLenses and currentSchedule are hashed directly, as allLenses is above, so all
		// three must be non-null before hashCode is called.
		int h_4 = (removedLenses.hashCode() + h_3) * 31;
		int h_5 = (currentSchedule.hashCode() + h_4) * 31;
		ModelBase action = this.action;
		int h_6 = (h_5 + (action == null ? 0 : action.hashCode())) * 31;
		int h_7 = this.isScheduleFlipped ? 1 : 0;
		// (h_7 != 0 ? 1 : h_7) always equals h_7, so a true flag adds 1 and a false one adds 0;
		// e.g. with h_6 = 10 and a flipped schedule, h_8 = 11 * 31 = 341.
		int h_8 = (h_6 + (h_7 != 0 ? 1 : h_7)) * 31;
		LensId flippedId = this.flippedOnLensId;
		// Only the hash of flippedOnLensId's id value is mixed in, while equals compares the
		// LensId objects themselves.
		int h_9 = (h_8 + (flippedId != null ? flippedId.id.hashCode() : 0)) * 31;
		int h_10 = this.newLensesAdded ? 1 : 0;
		int h_11 = (h_9 + (h_10 != 0 ? 1 : h_10)) * 31;
		int h_12 = this.favoritesInCarouselEnabled ? 1 : 0;
		// The last flag is added without a final multiply by 31.
		return h_11 + (h_12 == 0 ? h_12 : 1);
	}

	public final boolean favoritesInCarouselEnabled;
	public LensState2(List<Lens2> allLenses, List<Lens2> leftLenses, List<Lens2> rightLenses, List<CustomAction> customActions,
			Set<Lens2> removedLenses, ChannelStub currentSchedule, ModelBase action, boolean isScheduleFlipped,
			LensId flippedOnLensId, boolean newLensesAdded, boolean favoritesInCarouselEnabled) {
		// Only customActions is null-checked here; every other reference is stored exactly as
		// given.
		Intrinsics.checkNotNullParameter(customActions, "customActions");
		this.allLenses = allLenses;
		this.leftLenses = leftLenses;
		this.rightLenses = rightLenses;
		this.customActions = customActions;
		this.removedLenses = removedLenses;
		this.currentSchedule = currentSchedule;
		this.action = action;
		this.isScheduleFlipped = isScheduleFlipped;
		this.flippedOnLensId = flippedOnLensId;
		this.newLensesAdded = newLensesAdded;
		this.favoritesInCarouselEnabled = favoritesInCarouselEnabled;
	}

	public final com.belrorix.camerakit.internal.c_2 getCameraFacing() {
		// A schedule that is a FrontLensGroup gives FRONT; every other value, including null,
		// gives BACK.
		return currentSchedule instanceof FrontLensGroup ? com.belrorix.camerakit.internal.c_2.FRONT : com.belrorix.camerakit.internal.c_2.BACK;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LensState2)) return false;
		LensState2 other = (LensState2) o;
		if (!Intrinsics.areEqual(this.allLenses, other.allLenses)) return false;
		if (!Intrinsics.areEqual(this.leftLenses, other.leftLenses)) return false;
		if (!Intrinsics.areEqual(this.rightLenses, other.rightLenses)) return false;
		if (!Intrinsics.areEqual(this.customActions, other.customActions)) return false;
		if (!Intrinsics.areEqual(this.removedLenses, other.removedLenses)) return false;
		if (!Intrinsics.areEqual(this.currentSchedule, other.currentSchedule)) return false;
		if (!Intrinsics.areEqual(this.action, other.action)) return false;
		if (this.isScheduleFlipped != other.isScheduleFlipped) return false;
		if (!Intrinsics.areEqual(this.flippedOnLensId, other.flippedOnLensId)) return false;
		if (this.newLensesAdded != other.newLensesAdded) return false;
		return this.favoritesInCarouselEnabled == other.favoritesInCarouselEnabled;
	}

	@Override
	public String toString() {
		// Builds "State(...)" with the fields in declaration order, and appendAndBuild appends the
		// favourites flag and the closing parenthesis.
		return app.support.DnMessages.appendAndBuild(DnMessages.builder("State(allLenses=").append(this.allLenses)
				.append(", leftLenses=").append(this.leftLenses)
				.append(", rightLenses=").append(this.rightLenses)
				.append(", customActions=").append(this.customActions)
				.append(", removedLenses=").append(this.removedLenses)
				.append(", currentSchedule=").append(this.currentSchedule)
				.append(", action=").append(this.action)
				.append(", isScheduleFlipped=").append(this.isScheduleFlipped)
				.append(", flippedOnLensId=").append(this.flippedOnLensId)
				.append(", newLensesAdded=").append(this.newLensesAdded)
				.append(", favoritesInCarouselEnabled="), this.favoritesInCarouselEnabled, ')');
	}
}
