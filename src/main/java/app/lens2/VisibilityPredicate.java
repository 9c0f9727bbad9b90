/*
 * Maps a Boolean input to a visibility decision using two stored flags, with kind choosing the
 * rule. A null input fails the parameter check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityPredicate implements IoFunction {
	public final int kind;
	public final boolean isShown;
	public final boolean isLocked;
	
	public VisibilityPredicate(boolean isShown, boolean isLocked, int kind) {
		this.kind = kind;
		this.isShown = isShown;
		this.isLocked = isLocked;
	}
	
	@Override
	public final Object apply2(Object input) {
		int kind = this.kind;
		// Kind 0: true only when the input is false, isShown is true and isLocked is false; for
		// example shown, unlocked and not hidden gives true.
		if(kind == 0) {
			boolean isShown = this.isShown;
			boolean isLocked = this.isLocked;
			Boolean shouldHide = (Boolean)input;
			Intrinsics.checkNotNullParameter(shouldHide, "shouldHide");
			if(!shouldHide.booleanValue() && isShown && !isLocked) {
				return true;
			}
			
			return false;
		} else {
			// Any nonzero kind: false only when isShown, isLocked and the input are all false; any
			// one of them true gives true.
			boolean isShown = this.isShown;
			boolean isLocked = this.isLocked;
			Boolean value = (Boolean)input;
			Intrinsics.checkNotNullParameter(value, "it");
			if(!isShown && !isLocked && !value.booleanValue()) {
				return false;
			} else {
				return true;
			}
		}
	}
}
