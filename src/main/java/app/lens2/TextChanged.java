/*
 * Immutable keyboard event carrying text, start and end ints and two flags, with field-by-field
 * equality, hashing and a readable string form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class TextChanged extends KeyboardEvent {

  public final String text;
  public final int start;
  public final int end;
  public final boolean done;
  public final boolean shouldNotify;

  public TextChanged(
      String text, int start, int end, boolean done,
      boolean shouldNotify) {
    super(null);
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
    this.start = start;
    this.end = end;
    this.done = done;
    this.shouldNotify = shouldNotify;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextChanged)) {
      return false;
    }
    TextChanged m = (TextChanged) obj;
    if (!Intrinsics.areEqual(this.text, m.text)) {
      return false;
    }
    if (this.start != m.start) {
      return false;
    }
    if (this.end != m.end) {
      return false;
    }
    if (this.done != m.done) {
      return false;
    }
    if (this.shouldNotify != m.shouldNotify) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order as 31^4*text + 31^3*start + 31^2*end + 31*done + shouldNotify,
    // with booleans counted as 1 or 0 and int overflow wrapping.
    int hashCode = 31 * this.text.hashCode();
    int result = 31 * (31 * (hashCode + this.start) + this.end);
    boolean z = this.done;
    int offset = z ? 1 : 0;
    // This local start shadows the field, which was already read as this.start. For example, text
    // "a" (hash 97), start 1, end 2, done true and shouldNotify false give 89581537 + 29791 + 1922
    // + 31 = 89613281.
    int start = 31 * (result + offset);
    boolean z2 = this.shouldNotify;
    return start + (z2 ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = DnMessages.start("TextChanged(text=");
    sb.append(this.text);
    sb.append(", start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(", done=");
    sb.append(this.done);
    sb.append(", shouldNotify=");
    return sb.append(this.shouldNotify).append(')').toString();
  }
}
