/*
 * Holds the appeared on-screen state: a visible state plus an optional animator, which
 * createAnimator returns unchanged. Equality and hashing use both fields, so two events with the
 * same state and the same animator compare equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class AppearedEvent extends CarouselOnScreenState {
	public final VisibleState3 state;
	public final Animator animator;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AppearedEvent)) return false;
		AppearedEvent other = (AppearedEvent) o;
		if (!Intrinsics.areEqual(this.state, other.state)) return false;
		if (!Intrinsics.areEqual(this.animator, other.animator)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The state hash is multiplied by 31 and the animator hash is added, with a null animator
		// adding 0; e.g. a state hash of 2 and no animator gives 62.
		int hash = state.hashCode() * 31;
		Animator animator = this.animator;
		int h_1 = 0;
		if (animator != null) {
			h_1 = animator.hashCode();
		}
		return hash + h_1;
	}

	public AppearedEvent(VisibleState3 state, Animator animator) {
		super(state);
		this.state = state;
		this.animator = animator;
	}

	@Override
	public Animator createAnimator() {
		return animator;
	}

	@Override
	public VisibleState3 getState() {
		return state;
	}

	@Override
	public String toString() {
		return Intrinsics.stringPlus(super.toString(), ".Appeared");
	}
}
