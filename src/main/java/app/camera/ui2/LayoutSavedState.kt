/*
 * Carries a camera layout's lens and control settings through view state saving. The base state is
 * written to the Parcel first, then these fields, and they are read back in the same order.
 */
package app.camera.ui2

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class LayoutSavedState : View.BaseSavedState {

    companion object {
        /**
         * Android looks up this static field by the name CREATOR to rebuild the state from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutSavedState> =
            object : Parcelable.Creator<LayoutSavedState> {
                override fun createFromParcel(source: Parcel): LayoutSavedState =
                    LayoutSavedState(
                        source
                    )

                override fun newArray(size: Int): Array<LayoutSavedState?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Both boolean and nullable values, such as lensId, round-trip through writeString and
     * readString.
     */
    @JvmField
    var lensId: String? = null
    @JvmField
    var lensButtonEnabled: Boolean = true
    @JvmField
    var focusEnabled: Boolean = true
    @JvmField
    var flashEnabled: Boolean = false
    @JvmField
    var zoomEnabled: Boolean = false
    @JvmField
    var lensGroupIds: Array<String> = emptyArray()

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Reads must match writeToParcel's order exactly. Reordering either side would assign values
     * to the wrong fields.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        lensId = parcel.readString()
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        lensButtonEnabled = parcel.readInt() != 0
        focusEnabled = parcel.readInt() != 0
        flashEnabled = parcel.readInt() != 0
        zoomEnabled = parcel.readInt() != 0
        // A null array read back from the Parcel becomes an empty array.
        lensGroupIds = parcel.createStringArray() ?: emptyArray()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(lensId)
        out.writeInt(if (lensButtonEnabled) 1 else 0)
        out.writeInt(if (focusEnabled) 1 else 0)
        out.writeInt(if (flashEnabled) 1 else 0)
        out.writeInt(if (zoomEnabled) 1 else 0)
        out.writeStringArray(lensGroupIds)
    }
}
