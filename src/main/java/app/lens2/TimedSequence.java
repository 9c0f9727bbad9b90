package app.lens2;

import java.util.List;

/**
 * Sequence of entries that can be addressed either by index or by time in milliseconds.
 */
public interface TimedSequence {
  int getCount();

  List<Cue> eventsFrom(long timeMs);

  int indexOfTime(long timeMs);

  long timeAt(int index);
}
