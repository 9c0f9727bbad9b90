/*
 * Scte35SpliceCommand subtype whose writeToParcel writes nothing, so it parcels no data.
 */
package app.lens2;

import android.os.Parcel;

public final class EmptyParcelable extends Scte35SpliceCommand {

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }
}
