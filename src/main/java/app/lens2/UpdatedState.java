/*
 * A carousel on-screen state that pairs a required VisibleState3 model with an updated flag;
 * equality and hashing use both fields. animatorSource is always NullAnimatorProvider.INSTANCE,
 * and createAnimator returns null after checking it, so this state supplies no animation. toString
 * appends ".Updated" to the parent text.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import java.util.Objects;

public final class UpdatedState extends CarouselOnScreenState {
    public final VisibleState3 model;
    public final boolean updated;
    public final NullAnimatorProvider animatorSource;

    public UpdatedState(VisibleState3 model, boolean updated) {
        super(model);
        // The model reaches the super constructor before this null check runs.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.updated = updated;
        this.animatorSource = NullAnimatorProvider.INSTANCE;
    }

    @Override
    public VisibleState3 getState() {
        return model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedState)) {
            return false;
        }
        UpdatedState that = (UpdatedState) other;
        if (!Intrinsics.areEqual(model, that.model)) {
            return false;
        }
        if (updated != that.updated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a model hash of 10 with updated true gives 10 * 31 + 1 = 311, and 310 when
        // false.
        int hashCode = model.hashCode() * 31;
        int updatedInt = updated ? 1 : 0;
        int result = updatedInt + hashCode;
        return result;
    }

    @Override
    public Animator createAnimator() {
        Objects.requireNonNull(animatorSource);
        return null;
    }

    @Override
    public String toString() {
        return super.toString() + ".Updated";
    }
}
