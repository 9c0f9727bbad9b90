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

  // The same three under the names MessengerIpcClient's subtitle kind writes them.
  default int getTimeCount() {
    return getCount();
  }

  default int getNextTimeIndex(long timeMs) {
    return indexOfTime(timeMs);
  }

  default long getTime(int index) {
    return timeAt(index);
  }
}
