/*
 * Extends MotionLayout so its transition state survives save and restore. onSaveInstanceState
 * wraps the parent's state and the transitionState bundle in a SavedState. That SavedState is
 * written to and rebuilt from a Parcel, and onRestoreInstanceState unwraps it and reapplies the
 * bundle.
 */
package com.rendania.halftime

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * MotionLayout based class to hold state for preserving motion layout on save instance
 */
class SavedMotionLayout(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs) {

    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState(), transitionState)
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the state produced by onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        val newState = state as SavedState
        super.onRestoreInstanceState(newState.superState)
        transitionState = newState.transitionState
    }

    override fun setProgress(from: Float, to: Float) {
        // Only the from value is applied, so the layout is placed directly at that progress.
        progress = from
    }

    class SavedState(val state: Parcelable?, val transitionState: Bundle) : AbsSavedState(state) {
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is SavedState -> false
            state != other.state -> false
            transitionState != other.transitionState -> false
            else -> true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable value gives 0 for null, so a missing parent state
            // still hashes.
            return 31 * (state.hashCode()) + transitionState.hashCode()
        }

        override fun toString(): String {
            return "SavedState(state=$state, transitionState=$transitionState)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            // Parent state then bundle; createFromParcel must read in this same order.
            out.writeBundle(transitionState)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()

        }

        private class SavedStateCreator : Parcelable.Creator<SavedState> {
            /**
             * The bundle is asserted non-null, so a parcel without one throws
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readBundle()!!)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
