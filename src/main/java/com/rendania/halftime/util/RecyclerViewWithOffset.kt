/*
 * A RecyclerView that tracks its vertical scroll offset as a running sum of scroll deltas and
 * passes each new value to offsetListener. The value is kept across save and restore through the
 * nested Parcelable SavedState.
 */
package com.rendania.halftime.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithOffset(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {
    /**
     * Sum of every dy seen in onScrolled; for example, scrolling by 30 and then by -10 gives 20.
     */
    private var verticalOffset: Int = 0
    
    var offsetListener: (offset: Int) -> Unit = { }

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                verticalOffset += dy
                offsetListener.invoke(verticalOffset)

                // At the very top the sum is reset to 0 and reported again, so any drift in the
                // summed deltas is cleared there; in that case the listener is called twice for
                // one scroll.
                if (computeVerticalScrollOffset() == 0) {
                    verticalOffset = 0
                    offsetListener.invoke(verticalOffset)
                }
            }
        })
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the state was produced by this class's onSaveInstanceState.
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState)

        verticalOffset = savedState.verticalOffset
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()!!, verticalOffset)
    }

    data class SavedState(val superState: Parcelable, val verticalOffset: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel must read in this same order: the super state first, then the
            // offset.
            out.writeParcelable(superState, flags)
            out.writeInt(verticalOffset)
        }

        companion object {
            /**
             * Exposes CREATOR as a static field, which is where Parcelable lookup finds it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader)!!,
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
