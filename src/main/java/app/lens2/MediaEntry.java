/*
 * Immutable media record holding id, byte size, dimensions, date taken, duration and metadata,
 * exposed through the UriSource2 getters and compared by value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEntry extends UriSource2 {

  final public long id;
  final public long size;

  final public int width;
  final public int height;

  final public CurrentTimeSample dateTaken;

  final public long durationMillis;
  final public Sized metadata;

  @Override public CurrentTimeSample getDateTaken() {
    return dateTaken;
  }

  @Override public int getHeight() {
    return height;
  }

  @Override public long getId() {
    return id;
  }

  @Override public long getSize() {
    return size;
  }

  @Override public int getWidth() {
    return width;
  }

  public MediaEntry(long id, long size, int width, int height, CurrentTimeSample dateTaken, long durationInMillis, Sized metadata) {
    // The superclass receives null; every value this type reports comes from its own fields.
    super(null);
    this.id = id;
    this.size = size;
    this.width = width;
    this.height = height;
    this.dateTaken = dateTaken;
    this.durationMillis = durationInMillis;
    this.metadata = metadata;
  }

  /**
   * All seven fields are compared; dateTaken and metadata use Intrinsics.areEqual, which also
   * accepts null on both sides.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MediaEntry)) {
      return false;
    }
    MediaEntry that = (MediaEntry) other;
    if (this.id != that.id) {
      return false;
    }
    if (this.size != that.size) {
      return false;
    }
    if (this.width != that.width) {
      return false;
    }
    if (this.height != that.height) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dateTaken, that.dateTaken)) {
      return false;
    }
    if (this.durationMillis != that.durationMillis) {
      return false;
    }
    if (!Intrinsics.areEqual(this.metadata, that.metadata)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long j = this.id;
    // Each long is folded as its high word XOR its low word: id 5 gives 5, and id 2^32 gives 1.
    int result = (int) (j ^ (j >>> 32));
    long j2 = this.size;
    result = 31 * result + ((int) (j2 ^ (j2 >>> 32)));
    result = 31 * result + width;
    result = 31 * result + height;
    // dateTaken and metadata must be non-null here, because their hashCode is called directly.
    result = 31 * result + dateTaken.hashCode();
    long j3 = this.durationMillis;
    // This single expression is the same as the two steps 31 * result + durationHash followed by
    // 31 * result + metadata hash.
    int result2 = 31 * (31 * result + ((int) (j3 ^ (j3 >>> 32))));
    return result2 + metadata.hashCode();
  }

  @Override
  public String toString() {
    // The text labels the record "Default" and the duration "durationInMillis", unlike the class
    // and field names.
    return "Default(id=" + this.id + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height + ", dateTaken=" + this.dateTaken + ", durationInMillis=" + this.durationMillis + ", metadata=" + this.metadata + ')';
  }
}
