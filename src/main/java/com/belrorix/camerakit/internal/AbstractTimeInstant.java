/*
 * Base for timestamped items: order comes from getTimeMillis, equality from the millis plus the
 * clock, and text from the default time format.
 */
package com.belrorix.camerakit.internal;

import app.lens2.TimeFormats;
import app.lens2.TimestampedItem;

import org.joda.convert.ToString;

import common.ReactiveUtilsKt;

public abstract class  AbstractTimeInstant implements TimestampedItem {
  @Override
  @ToString
  public String toString() {
    return TimeFormats.DEFAULT.format(this);
  }

  @Override
  public int compareTo(TimestampedItem other) {
    if (this == other) {
      return 0;
    }
    long otherMillis = other.getTimeMillis();
    long thisMillis = getTimeMillis();
    // Only millis are compared, so items with equal millis but different clocks compare as 0 yet
    // are not equal.
    if (thisMillis == otherMillis) {
      return 0;
    } else if (thisMillis < otherMillis) {
      return -1;
    } else {
      return 1;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TimestampedItem)) {
      return false;
    }
    TimestampedItem timestampedItem = (TimestampedItem) o;
    return getTimeMillis() == timestampedItem.getTimeMillis()
        && ReactiveUtilsKt.equalsNullSafe(getClock(), timestampedItem.getClock());
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit millis into an int by XORing the high and low halves; for example (1L <<
    // 32) | 5 gives 1 ^ 5 = 4.
    int result = (int) (getTimeMillis() ^ (getTimeMillis() >>> 32));
    result = (getClock() == null ? 0 : getClock().hashCode()) + result;
    return result;
  }
}
