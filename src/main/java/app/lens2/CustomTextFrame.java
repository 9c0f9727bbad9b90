/*
 * Text frame with the fixed label "----" that carries a domain, a description and a value, each of
 * which may be null. Equality and hashing use those three fields, and writeToParcel writes the
 * label first.
 */
package app.lens2;

import android.os.Parcel;

import com.google.android.exoplayer2.util.Util;

public final class CustomTextFrame extends LabelledPayload {

  public final String domain;
  public final String description;
  public final String value;

  public CustomTextFrame(String domain, String description, String value) {
    super("----");
    this.domain = domain;
    this.description = description;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof.
    if (o == null || CustomTextFrame.class != o.getClass()) {
      return false;
    }

    CustomTextFrame other = (CustomTextFrame) o;
    return Util.areEqual(description, other.description)
        && Util.areEqual(domain, other.domain)
        && Util.areEqual(value, other.value);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Worked: with domain and description null and value hashing to 7, the steps give 527, then
    // 16337, then 506454.
    result = 31 * result + (domain != null ? domain.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // value is left out of the text form, so frames that differ only in value print alike.
    return label + ": domain=" + domain + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as label, domain, description, value, and any reader must read them back in that
    // order.
    dest.writeString(label);
    dest.writeString(domain);
    dest.writeString(description);
    dest.writeString(value);
  }
}
