/*
 * Keeps an image view's activated flag and alpha across save and restore by packing them with the
 * parent's state into a Parcelable SavedState. Restore unpacks them in the order they were written
 * and snaps drawables to the restored state.
 */
package com.rendania.halftime

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import androidx.appcompat.widget.AppCompatImageView

/**
 * Simple [AppCompatImageView] that saves & restores it's alpha and activated values
 */
class SavedStateImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), this.isActivated, this.alpha)
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects a SavedState from onSaveInstanceState; any other Parcelable throws
        // ClassCastException.
        val s = state as SavedState
        super.onRestoreInstanceState(s.superState)
        this.isActivated = s.activated
        this.alpha = s.alpha
        // Skips drawable state-change animation, so an activated selector shows its final drawable
        // at once.
        this.jumpDrawablesToCurrentState()
    }

    class SavedState(val state: Parcelable?, val activated: Boolean, val alpha: Float) : AbsSavedState(state) {
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is SavedState -> false
            state != other.state -> false
            activated != other.activated -> false
            alpha != other.alpha -> false
            else -> true
        }

        override fun hashCode(): Int {
            // Example: null state, activated true, alpha 1.0f gives 31 * (0 + 1) + 1065353216 =
            // 1065353247, since 1.0f hashes to its bit pattern.
            return 31 * (31 * (state.hashCode()) + (if (activated) 1 else 0)) + alpha.hashCode()
        }

        override fun toString(): String {
            return "SavedState(state=$state, activated=$activated, alpha=$alpha)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            // The flag is stored as 1 or 0; reading back with != 0 treats any nonzero as true.
            out.writeInt(if (activated) 1 else 0)
            out.writeFloat(alpha)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()

        }

        private class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * Reads mirror writeToParcel: parent state, activated int, then alpha.
             */
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readInt() != 0, parcel.readFloat())
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
