/*
 * Metadata entry pairing a key string with a value string; equality, hashing and parcelling all
 * use both parts.
 */
package app.lens2;

import android.os.Parcel;

import app.hash.HashUtils;
import app.support.DnMessages;

/** A parcelable key/value metadata entry. */
public final class KeyValuePair implements ParcelableBytesWrapper {

  public final String key;
  public final String value;


  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public byte[] getBytes() {
      // Both the byte lookup and the format lookup are delegated to Extractors with this entry.
      return Extractors.extractBytes(this);
    }

  @Override
  public Format getMetadata() {
    return Extractors.extractResult(this);
  }


  @Override
  public int describeContents() {
      return 0;
    }

  @Override
  public boolean equals(Object obj) {

    boolean same = true;
    if (this == obj) {
        return true;
    }
    // Entries of different runtime classes are never equal, even when their key and value match.
    if (obj == null || this.getClass() != obj.getClass()) {
        same = false;
    }
    else {
      KeyValuePair other = (KeyValuePair) obj;
      if (key.equals(other.key)
          && value.equals(other.value)) {
          same = true;
      }
        else {
          same = false;
      }
    }
    return same;
  }


  @Override
  public int hashCode() {
    // The hash combines the key using seed 527 and multiplier 31, then adds the value's hash, so
    // equal entries hash equally.
    int result = HashUtils.addHash(key, 527, 31);
    return result + value.hashCode();
  }

  @Override
  public String toString() {
      StringBuilder sb = DnMessages.newBuilder("");
    sb.append(key)
        .append("=")
        .append(value);
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The key is written before the value, so the reading side must read the two strings in this
    // same order.
    dest.writeString(key);
    dest.writeString(value);
  }
}
