/*
 * Counter backed by one AtomicLong, so concurrent add calls never lose an update; every kind value
 * yields a fresh zeroed AtomicLong.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter implements Counter {
  public final AtomicLong counter;

  public AtomicCounter(int kind) {
    if (kind != 1) {
      counter = new AtomicLong();
      return;
    }
    counter = new AtomicLong();
  }

  @Override
  public void add(long difference) {
    counter.getAndAdd(difference);
  }
}
