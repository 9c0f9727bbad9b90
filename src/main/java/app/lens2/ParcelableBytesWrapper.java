/*
 * A Parcelable that exposes a byte array together with a Format metadata object.
 */
package app.lens2;

import android.os.Parcelable;

public interface ParcelableBytesWrapper extends Parcelable {
   byte[] getBytes();

   Format getMetadata();
}
