/*
 * Abstract Android Parcelable root that adds no members; subclasses implement every Parcelable
 * method.
 */
package app.lens2;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
